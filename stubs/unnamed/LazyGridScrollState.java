/*
 * Stand-in for Compose foundation's LazyGridState, the scroll position of a LazyVerticalGrid. The
 * stand-in lays a grid out as it does a list, every item in place, so the state behaves as the
 * list's does (see LazyListScrollState). The screens also name it ContinuationHandler, which
 * extends it.
 */
package unnamed;

public class LazyGridScrollState extends LazyListScrollState {
    LazyGridScrollState() {
    }
}
