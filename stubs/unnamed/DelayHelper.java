/*
 * Stand-in for Compose's material icons: DelayHelper is an R8-merged holder; this file holds its
 * icon getter, clearIcon (Icons.Filled.Clear), see MaterialIcons, and kotlinx.coroutines' delay as
 * a state machine calls it, with its own continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static s61 clearIcon() {
        return MaterialIcons.clear();
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
