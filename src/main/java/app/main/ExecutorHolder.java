package app.main;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The main-looper handler, made on first use under lock, and an executor that runs tasks off the
 * main thread.
 */
public final class ExecutorHolder {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
    public final Executor executor = Executors.newCachedThreadPool();

    public static Handler createHandler(Looper looper) {
        return new Handler(looper);
    }
}
