/*
 * The name the Compose runtime's own checks give the failed-check thrower (the recomposer's runner
 * in StickerSendCoroutine kind 10, the composer in LambdaDispatcher): fail is Preconditions.fail,
 * an IllegalStateException with the message; the statement after it is never reached.
 */
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void fail(String message) {
        Preconditions.fail(message);
    }
}
