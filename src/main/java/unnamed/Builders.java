/*
 * One of the names the code gives kotlinx.coroutines' builders (the launch part of this R8-merged facade); each member forwards to
 * CoroutineLauncher, which says what the arguments mean.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Builders {
    private Builders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** Compose's Color(Long): a colour given as its ARGB value (0xAARRGGBB), packed as colours are passed. */
    public static long color(long argb) {
        return Color.pack((int) argb);
    }
}
