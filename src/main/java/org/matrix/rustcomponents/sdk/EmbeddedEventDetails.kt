/*
 * An event embedded in another item (the event replied to, a thread's latest reply): not
 * available, being fetched, ready (its content, sender, sender's profile, time and id), or failed
 * with a message.
 */
package org.matrix.rustcomponents.sdk

sealed class EmbeddedEventDetails : Disposable {
    object Unavailable : EmbeddedEventDetails()

    object Pending : EmbeddedEventDetails()

    data class Ready(
        val `content`: TimelineItemContent,
        val `sender`: kotlin.String,
        val `senderProfile`: ProfileDetails,
        val `timestamp`: kotlin.ULong,
        val `eventOrTransactionId`: EventOrTransactionId,
    ) : EmbeddedEventDetails() {
        companion object
    }

    data class Error(
        val `message`: kotlin.String,
    ) : EmbeddedEventDetails() {
        companion object
    }

    override fun destroy() {
        // Only a ready event holds content, which may hold Rust objects.
        when (this) {
            is Ready -> Disposable.destroy(this.`content`)
            is Unavailable, is Pending, is Error -> Unit
        }
    }

    companion object
}
