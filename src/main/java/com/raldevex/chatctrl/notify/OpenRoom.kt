/*
 * The room the app shows right now, or null when no room is open. The room screen sets it while a
 * room is on screen; Notifier posts nothing for that room, and an automatic restart reopens it.
 */
package com.raldevex.chatctrl.notify

object OpenRoom {
    /** Written on the main thread and read from workers and the sync scope, hence volatile. */
    @Volatile
    var id: String? = null
}
