/*
 * Told who is typing in a room each time that changes, from Room.subscribeToTypingNotifications
 * until the returned TaskHandle is cancelled: the ids of the other members typing now (an empty
 * list once nobody is).
 */
package org.matrix.rustcomponents.sdk

interface TypingNotificationsListener {
    fun `call`(`typingUserIds`: List<kotlin.String>)

    companion object
}
