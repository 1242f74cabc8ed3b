package app.main;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.d_2;

import java.util.concurrent.Executor;

public final class MainThreadApp extends d_2 {
    public ExecutorHolder cache;
    
    public MainThreadApp(){
        this.cache = new ExecutorHolder();
    }

    public static volatile MainThreadApp instance;
    
    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the second check under the class lock keeps two racing threads from both
     * creating one.
     */
    public static MainThreadApp getInstance() {
        if (instance != null) return instance;
        synchronized (MainThreadApp.class) {
            if (instance == null) instance = new MainThreadApp();
        }
        return instance;
    }

    /**
     * Posts a Runnable to a handler on the main looper, creating the handler on first use.
     *
     * @param runnable The Runnable to be posted.
     */
    public void postToMain(Runnable runnable) {
        ExecutorHolder holder = cache;
        Handler handler = holder.mainHandler;
        // Rechecked under holder.lock so that racing callers create at most one main-looper handler
        // per holder.
        if (handler == null) {
            synchronized (holder.lock) {
                handler = holder.mainHandler;
                if (handler == null) {
                    handler = ExecutorHolder.createHandler(Looper.getMainLooper());
                    holder.mainHandler = handler;
                }
            }
        }
        handler.post(runnable);
    }

    /** Executor that hands each task to the executor held by the shared instance. */
    public static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().cache.executor.execute(command);
        }
    };

}
