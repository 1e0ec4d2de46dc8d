/*
 * What a reaction toggle (ActionCoroutine kind 11) reads of the room's presenter: the id to react
 * to (the event's, or its transaction's while it is sending; null when it has neither) and the
 * session whose client keeps the recent emoji.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.EventOrTransactionId

interface ReactionPresenter {
    val session: MatrixSyncManager

    fun itemIdOf(item: TimelineItem): EventOrTransactionId?
}
