/*
 * Follows the timeline's backward pagination for the presenter: loadingState is true while the
 * SDK fetches older events, and once it is idle again backPaginatingState records whether the
 * start of the timeline was reached, which stops further requests.
 */
package unnamed

import org.matrix.rustcomponents.sdk.PaginationStatusListener
import uniffi.matrix_sdk.RoomPaginationStatus

class BackPaginationListener(private val presenter: TimelinePresenter) : PaginationStatusListener {
    override fun onUpdate(status: RoomPaginationStatus) {
        when (status) {
            is RoomPaginationStatus.Idle -> {
                presenter.loadingState.value = false
                presenter.backPaginatingState.value = status.hitTimelineStart
            }
            RoomPaginationStatus.Paginating -> presenter.loadingState.value = true
        }
    }
}
