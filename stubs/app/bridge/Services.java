// Stand-in for the ad service internals (not served): the shared services.
package app.bridge;

import java.util.concurrent.atomic.AtomicReference;

import support.AdSettings;

/** The current settings (kept in memory until a holder gets settings with preferences). */
public final class Services {
    public static final Services INSTANCE = new Services();
    public final AtomicReference<AdSettings> settingsHolder = new AtomicReference<>(new AdSettings(null));
}
