/*
 * One of the names the code gives kotlinx.coroutines' builders (the launch part of this R8-merged facade); each member forwards to
 * CoroutineLauncher, which says what the arguments mean. R8 also put material3's
 * CardDefaults.cardColors(containerColor) here, which the Compose stand-in's CardColors answers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Async {
    private Async() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }

    public static CardColors cardColors(long containerColor, Composer composer) {
        return new CardColors(containerColor);
    }

    /** Compose's Color(Long), also merged here: a colour given as its ARGB value (0xAARRGGBB), packed as colours are passed. */
    public static long colorOf(long argb) {
        return Color.pack((int) argb);
    }
}
