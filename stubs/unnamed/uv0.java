/*
 * Stand-in for Compose UI: the renamed holder of the Updater helpers (see NodeUpdater), and of the
 * Reply icon (w; see MaterialIcons).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class uv0 {
    private uv0() {
    }

    public static void K(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void H(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    /** AutoMirrored Reply. */
    public static s61 w() {
        return MaterialIcons.reply();
    }

    /**
     * The MonotonicFrameClock of a coroutine context (its monotonicFrameClock): the element of
     * context that is a FrameTicker; a context without one is an error, as the real runtime says.
     */
    public static FrameTicker v(kotlin.coroutines.CoroutineContext context) {
        Object clock = context.fold(null, (found, element) -> found != null ? found : element instanceof FrameTicker ? element : null);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return (FrameTicker) clock;
    }

    /** TextRange(start, end), packed. */
    public static long l(int start, int end) {
        return TextRange.pack(start, end);
    }
}
