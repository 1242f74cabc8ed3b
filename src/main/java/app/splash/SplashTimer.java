/*
 * Runs the splash countdown. The timer keeps every listener it creates so onFinish can detach each
 * one from the activity's databaseReference before switching to MainActivity. Each registration is
 * recorded in the shared RegistrationTracker under its own spec and, for non-default specs, also
 * under the default spec at the same path. The add is then scheduled on the query's repo.
 */
package app.splash;

import android.content.Intent;
import android.os.CountDownTimer;

import com.belberia.urdutextonphoto.R;
import com.belberia.urdutextonphoto.activities.MainActivity;
import com.belberia.urdutextonphoto.utils.SplashActivity;

import checks.Checks;

import registration.Registration;
import registration.RegistrationTracker;
import registration.ValueRegistration;

import remotedb.AddListenerTask;
import remotedb.DbQuery;

import java.util.ArrayList;
import java.util.List;

import spec.QuerySpec;

/**
 * Ticks once a second. Each tick registers a new config listener, and when the countdown ends it
 * removes them all and opens MainActivity.
 */
public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;
    public final List<ConfigListener> listeners = new ArrayList<>();

    public SplashTimer(SplashActivity activity, long millisInFuture) {
        // The 1000 ms interval gives about one tick, and so one added listener, per second of
        // millisInFuture.
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Registers a config listener on the activity's database query
        DbQuery query = activity.databaseReference;
        ConfigListener listener = new ConfigListener(activity);
        // Kept so onFinish can remove the listener; otherwise it would stay attached after the
        // splash closes.
        listeners.add(listener);
        ValueRegistration registration = new ValueRegistration(query.repo, listener, new QuerySpec(query.path, query.params));
        RegistrationTracker tracker = RegistrationTracker.INSTANCE;
        // All tracker map updates happen under this lock, so concurrent registrations do not lose
        // list entries.
        synchronized (tracker.registrations) {
            List<Registration> list = tracker.registrations.get(registration);
            // The first registration for a key creates its bucket, and later equal registrations
            // append to it.
            if (list == null) {
                list = new ArrayList<>();
                tracker.registrations.put(registration, list);
            }
            list.add(registration);
            if (!registration.spec.isDefault()) {
                // A non-default spec is also filed under the default spec for the same path, so
                // lookups by path alone find it.
                ValueRegistration defaultRegistration = registration.withSpec(QuerySpec.defaultAt(registration.spec.path));
                List<Registration> defaultList = tracker.registrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    tracker.registrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            registration.recorded = true;
            // Checks that the registration is neither already removed nor owned by another tracker
            // before this tracker claims it.
            Checks.check(!registration.removed.get());
            Checks.check(registration.tracker == null);
            registration.tracker = tracker;
        }
        query.repo.schedule(new AddListenerTask(query, registration));
    }

    @Override
    public void onFinish() {
        for (ConfigListener listener : listeners) {
            // Each listener is removed before the splash activity leaves.
            activity.databaseReference.removeEventListener(listener);
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        activity.finish();
        // Called right after startActivity and finish so the custom slide animations replace the
        // default transition.
        activity.overridePendingTransition(R.anim.slidein, R.anim.slideout);
    }
}
