/*
 * A room's message search as the effect that fetches its next page of results (SaveFileAction
 * kind 4, which starts RoomInfoUpdateTask kind 13 on scope) reads it: whether a page is being
 * fetched, whether the last one is in (loaded), and the scope its work runs in. The search itself
 * is SearchController, which is this.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class ViewModel(@JvmField val scope: CoroutineScope) {
    @JvmField
    val loading = SnapshotState(false)

    @JvmField
    val loaded = SnapshotState(false)
}
