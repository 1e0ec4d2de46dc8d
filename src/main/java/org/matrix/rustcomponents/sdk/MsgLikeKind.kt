/*
 * What a message-like timeline item is: a room message, a sticker, a poll (with its answers,
 * votes per answer id and end time once ended), a redacted message, a message that could not be
 * decrypted, a live location share, or another message-like event.
 */
package org.matrix.rustcomponents.sdk

sealed class MsgLikeKind : Disposable {
    data class Message(
        val `content`: MessageContent,
    ) : MsgLikeKind() {
        companion object
    }

    data class Sticker(
        val `body`: kotlin.String,
        val `info`: ImageInfo,
        val `source`: MediaSource,
    ) : MsgLikeKind() {
        companion object
    }

    data class Poll(
        val `question`: kotlin.String,
        val `kind`: PollKind,
        val `maxSelections`: kotlin.ULong,
        val `answers`: List<PollAnswer>,
        val `votes`: Map<kotlin.String, List<kotlin.String>>,
        val `endTime`: kotlin.ULong?,
    ) : MsgLikeKind() {
        companion object
    }

    object Redacted : MsgLikeKind()

    data class UnableToDecrypt(
        val `msg`: EncryptedMessage,
    ) : MsgLikeKind() {
        companion object
    }

    data class LiveLocation(
        val `content`: LiveLocationContent,
    ) : MsgLikeKind() {
        companion object
    }

    object Other : MsgLikeKind()

    override fun destroy() {
        // Messages and stickers hold media sources, Rust objects; the other kinds hold none.
        when (this) {
            is Message -> Disposable.destroy(this.`content`)
            is Sticker -> Disposable.destroy(this.`info`, this.`source`)
            is Poll, is Redacted, is UnableToDecrypt, is LiveLocation, is Other -> Unit
        }
    }

    companion object
}
