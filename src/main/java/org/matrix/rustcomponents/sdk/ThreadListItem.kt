/*
 * One thread of a room's thread list: its root event, its latest reply when known, and how many
 * replies it has.
 */
package org.matrix.rustcomponents.sdk

data class ThreadListItem (
    var `rootEvent`: ThreadListItemEvent, 
    var `latestEvent`: ThreadListItemEvent?, 
    var `numReplies`: kotlin.UInt
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`rootEvent`, this.`latestEvent`)
    }

    companion object
}
