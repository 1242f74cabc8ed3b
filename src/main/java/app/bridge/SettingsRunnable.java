/*
 * Builds and starts a signal collector for the owning session, using the session's key, context
 * and option plus the forceRefresh flag.
 */
package app.bridge;

import android.content.Context;

import java.util.concurrent.Executors;

import adengine.SignalCollector;

public final class SettingsRunnable implements Runnable {
    public final SignalSession owner;
    public final boolean forceRefresh;

    public SettingsRunnable(SignalSession owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String key = owner.info.key;
            Context context = owner.context;
            // Prefers the application context so the collector does not keep a shorter-lived
            // context.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            boolean option = owner.option;
            SignalCollector collector;
            // Locking on the class serialises collector creation across concurrent runs.
            synchronized (SignalCollector.class) {
                collector = SignalCollector.create(key, context, Executors.newCachedThreadPool(), forceRefresh, option);
            }
            collector.start();
        } catch (NullPointerException e) {
            owner.reporter.report(2027, System.currentTimeMillis() - currentTimeMillis, e);
        }
    }
}
