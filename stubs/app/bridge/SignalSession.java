// Stand-in for the ad service internals (not served): a signal collection session.
package app.bridge;

import android.content.Context;

import adengine.EventReporter;
import adengine.SessionInfo;

/** What a session collects for, with which context and option, and where errors go. */
public final class SignalSession {
    public final SessionInfo info;
    public final Context context;
    public final boolean option;
    public final EventReporter reporter;

    public SignalSession(SessionInfo info, Context context, boolean option, EventReporter reporter) {
        this.info = info;
        this.context = context;
        this.option = option;
        this.reporter = reporter;
    }
}
