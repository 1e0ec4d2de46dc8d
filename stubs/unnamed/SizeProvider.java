/*
 * Stand-in for Coil's MemoryCache.Builder.maxSizePercent: the memory cache's size as a
 * share (percent, 0 to 1) of the memory the system gives this app (its memory class; the large one
 * for a large heap), in bytes.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import kotlin.jvm.functions.Function0;

public final class SizeProvider implements Function0<Object> {
    public double percent;
    public Context context;

    @Override
    public Object invoke() {
        ActivityManager manager = this.context.getSystemService(ActivityManager.class);
        boolean largeHeap = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int megabytes = manager == null ? 256 : largeHeap ? manager.getLargeMemoryClass() : manager.getMemoryClass();
        return (long) (this.percent * megabytes * 1024 * 1024);
    }
}
