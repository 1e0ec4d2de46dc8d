/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: given the completer of a
 * future, keeps it to complete the future later, and returns a label for the pending result.
 */
package unnamed;

public interface FutureResolver {
    Object invoke(UpdateCallback completer);
}
