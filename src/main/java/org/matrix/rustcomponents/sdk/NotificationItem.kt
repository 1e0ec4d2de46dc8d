/*
 * Everything a notification shows and decides on: the event (and its raw JSON), its sender, its
 * room, whether it should make a sound, whether it mentions the user, the thread it is in, and the
 * push rule actions that matched it.
 */
package org.matrix.rustcomponents.sdk

data class NotificationItem (
    var `event`: NotificationEvent,
    var `rawEvent`: kotlin.String,
    var `senderInfo`: NotificationSenderInfo,
    var `roomInfo`: NotificationRoomInfo,
    var `isNoisy`: kotlin.Boolean?,
    var `hasMention`: kotlin.Boolean?,
    var `threadId`: kotlin.String?,
    var `actions`: List<Action>?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`event`, this.`rawEvent`, this.`senderInfo`, this.`roomInfo`, this.`isNoisy`, this.`hasMention`, this.`threadId`, this.`actions`)
    }

    companion object
}
