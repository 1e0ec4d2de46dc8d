/*
 * What holds a list's scroll state, as StagingLeftRoutine scrolls it: listState, the list's
 * LazyListState. (The first commit calls it ListHolder, a name that ValueConverter gives a saver.)
 */
package unnamed

interface ListStateHolder {
    val listState: LazyListScrollState
}
