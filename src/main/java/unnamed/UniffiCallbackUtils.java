/*
 * consumeArgs is CallbackArgs.checkNonNull under another name: the null checks at the start of a
 * callback slot.
 */
package unnamed;

public final class UniffiCallbackUtils {
    private UniffiCallbackUtils() {
    }

    public static void consumeArgs(Object argument, Object outReturn, Object callStatus) {
        CallbackArgs.checkNonNull(argument, outReturn, callStatus);
    }
}
