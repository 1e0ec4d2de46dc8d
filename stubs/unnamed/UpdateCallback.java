/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes the future it
 * belongs to with a value, or with a failure (onError).
 */
package unnamed;

public interface UpdateCallback {
    boolean complete(Object value);

    /** Completes the future with a value, as complete does (the name an image analysis calls). */
    default boolean onSuccess(Object value) {
        return complete(value);
    }

    /** Completes the future with a failure. */
    boolean onError(Throwable error);
}
