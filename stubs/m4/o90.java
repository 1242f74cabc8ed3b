// Stand-in for the ad SDK (not served): its background executors.
package m4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class o90 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
