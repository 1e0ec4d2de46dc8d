/*
 * The null checks Kotlin puts at the start of a callback slot for its non-null parameters: the
 * argument buffer, the return pointer and the call status. A null one throws
 * NullPointerException, as Kotlin's own check does.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackArgs {
    private CallbackArgs() {
    }

    public static void checkNonNull(Object argument, Object outReturn, Object callStatus) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        Intrinsics.checkNotNullParameter(outReturn, "uniffiOutReturn");
        Intrinsics.checkNotNullParameter(callStatus, "uniffiCallStatus");
    }
}
