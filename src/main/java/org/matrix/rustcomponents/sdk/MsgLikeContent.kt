/*
 * The content of a message-like timeline item: its kind, the event it replies to, and the
 * summary of the thread it starts, when it has either.
 */
package org.matrix.rustcomponents.sdk

data class MsgLikeContent (
    var `kind`: MsgLikeKind, 
    var `inReplyTo`: InReplyToDetails?, 
    var `threadSummary`: ThreadSummary?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`kind`, this.`inReplyTo`, this.`threadSummary`)
    }

    companion object
}
