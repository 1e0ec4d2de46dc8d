/*
 * Stand-in for Compose foundation: the name of LazyGridState that the media lists use, and the
 * last of its names, so every grid state the stand-in remembers fits both. See
 * LazyGridScrollState.
 */
package unnamed;

public final class ContinuationHandler extends LazyGridScrollState {
    ContinuationHandler() {
    }
}
