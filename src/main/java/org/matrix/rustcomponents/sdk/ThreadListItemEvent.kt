/*
 * An event of a thread list item (the thread's root, or its latest reply): its id, time, sender,
 * sender's profile, whether we sent it, and its content when it could be parsed.
 */
package org.matrix.rustcomponents.sdk

data class ThreadListItemEvent (
    var `eventId`: kotlin.String, 
    var `timestamp`: kotlin.ULong, 
    var `sender`: kotlin.String, 
    var `senderProfile`: ProfileDetails, 
    var `isOwn`: kotlin.Boolean, 
    var `content`: TimelineItemContent?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`content`)
    }

    companion object
}
