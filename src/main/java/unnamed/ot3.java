/*
 * One of the names the code gives kotlinx.coroutines' builders (a0 is withContext); each member forwards to
 * CoroutineLauncher, which says what the arguments mean. R8 also put material3's
 * CardDefaults.cardColors(containerColor) here (m), which the Compose stand-in's CardColors answers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ot3 {
    private ot3() {
    }

    public static Object a0(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }

    public static oy m(long containerColor, Composer composer) {
        return new CardColors(containerColor);
    }
}
