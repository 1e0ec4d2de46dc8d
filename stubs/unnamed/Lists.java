/*
 * Stand-in for the Compose runtime: a holder of mutableStateOf (see SnapshotState), and of the
 * TextRange factory that packs a range (see TextRange), and of kotlin.collections' first.
 */
package unnamed;

import android.os.Looper;

public final class Lists {
    private Lists() {
    }

    /** mutableStateOf(value). See SnapshotState. */
    public static SnapshotState toValue(Object value) {
        return new SnapshotState(value);
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    public static SnapshotState stateOf(Object value) {
        return new SnapshotState(value);
    }

    /** TextRange(start, end), packed. */
    public static long range(int start, int end) {
        return TextRange.pack(start, end);
    }

    /** Whether this thread is the main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }

    /** The first element of list (CollectionsKt.first); NoSuchElementException when it is empty. */
    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The frame clock of a coroutine context, as the magnifier (BackgroundTask variant 2) asks for it. See FrameClocks. */
    public static FrameClocks frameClock(kotlin.coroutines.CoroutineContext context) {
        return FrameClocks.of(context);
    }
}
