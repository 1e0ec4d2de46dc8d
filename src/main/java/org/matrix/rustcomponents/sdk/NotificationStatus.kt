/*
 * What fetching a notification found: the event, with all a notification shows, or that the event
 * could not be found, or that it was filtered out (by the user's push rules, say).
 */
package org.matrix.rustcomponents.sdk

sealed class NotificationStatus: Disposable {
    data class Event(
        val `item`: NotificationItem,
    ) : NotificationStatus() {
        companion object
    }

    object EventNotFound : NotificationStatus()

    object EventFilteredOut : NotificationStatus()

    override fun destroy() {
        when (this) {
            is Event -> {
                Disposable.destroy(this.`item`)
            }
            is EventNotFound -> Unit
            is EventFilteredOut -> Unit
        }
    }

    companion object
}
