// Stand-in for the ad service internals (not served): collects the device signals sent with ad requests.
package adengine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One collector a key, kept until a forced refresh replaces it; callers create them under the
 * class lock. start() collects the signals on the collector's executor.
 */
public final class SignalCollector {
    public static final Map<String, SignalCollector> collectors = new HashMap<>();
    private final String key;
    private final Context context;
    private final Executor executor;
    private final boolean option;
    public volatile Map<String, Object> signals;

    private SignalCollector(String key, Context context, Executor executor, boolean option) {
        this.key = key;
        this.context = context;
        this.executor = executor;
        this.option = option;
    }

    public static SignalCollector create(String key, Context context, Executor executor,
            boolean forceRefresh, boolean option) {
        SignalCollector collector = collectors.get(key);
        if (collector == null || forceRefresh) {
            collector = new SignalCollector(key, context, executor, option);
            collectors.put(key, collector);
        }
        return collector;
    }

    public void start() {
        executor.execute(() -> {
            Map<String, Object> collected = new HashMap<>();
            collected.put("key", key);
            collected.put("package", context.getPackageName());
            collected.put("option", option);
            collected.put("collectedAtMs", System.currentTimeMillis());
            signals = collected;
        });
    }
}
