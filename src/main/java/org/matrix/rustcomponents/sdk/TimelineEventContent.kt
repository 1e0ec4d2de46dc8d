/*
 * Holds the content of a timeline event as either a message-like or a state variant. Disposing it
 * forwards disposal to whichever content the variant holds.
 */
package org.matrix.rustcomponents.sdk

public sealed class TimelineEventContent: Disposable  {
    
    data class MessageLike(
        val content: MessageLikeEventContent) : TimelineEventContent() {
        companion object
    }
    data class State(
        val content: StateEventContent) : TimelineEventContent() {
        companion object
    }
    

    override fun destroy() {
        // The when covers both sealed variants, so adding a variant requires a branch here.
        when(this) {
            is TimelineEventContent.MessageLike -> Disposable.destroy(
                
            this.content)
            is TimelineEventContent.State -> Disposable.destroy(
                
            this.content)
        }
    }

    companion object
}
