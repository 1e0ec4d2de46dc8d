/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes the future it
 * belongs to with a value.
 */
package unnamed;

public interface UpdateCallback {
    boolean complete(Object value);
}
