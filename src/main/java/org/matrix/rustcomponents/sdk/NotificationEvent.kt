/*
 * The event a notification is about: an event of the room timeline, or an invitation to the room,
 * which comes with only the inviter's id.
 */
package org.matrix.rustcomponents.sdk

sealed class NotificationEvent: Disposable {
    data class Timeline(
        val `event`: TimelineEvent,
    ) : NotificationEvent() {
        companion object
    }

    data class Invite(
        val `sender`: kotlin.String,
    ) : NotificationEvent() {
        companion object
    }

    override fun destroy() {
        when (this) {
            is Timeline -> {
                Disposable.destroy(this.`event`)
            }
            is Invite -> {
                Disposable.destroy(this.`sender`)
            }
        }
    }

    companion object
}
