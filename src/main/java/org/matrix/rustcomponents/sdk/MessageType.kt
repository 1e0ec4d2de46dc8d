/*
 * The msgtype of an m.room.message, each with its own content: emote, image, audio, video, file,
 * gallery, notice, text and location, and Other for any msgtype this client does not model.
 */
package org.matrix.rustcomponents.sdk

sealed class MessageType : Disposable {
    data class Emote(
        val `content`: EmoteMessageContent,
    ) : MessageType() {
        companion object
    }

    data class Image(
        val `content`: ImageMessageContent,
    ) : MessageType() {
        companion object
    }

    data class Audio(
        val `content`: AudioMessageContent,
    ) : MessageType() {
        companion object
    }

    data class Video(
        val `content`: VideoMessageContent,
    ) : MessageType() {
        companion object
    }

    data class File(
        val `content`: FileMessageContent,
    ) : MessageType() {
        companion object
    }

    data class Gallery(
        val `content`: GalleryMessageContent,
    ) : MessageType() {
        companion object
    }

    data class Notice(
        val `content`: NoticeMessageContent,
    ) : MessageType() {
        companion object
    }

    data class Text(
        val `content`: TextMessageContent,
    ) : MessageType() {
        companion object
    }

    data class Location(
        val `content`: LocationContent,
    ) : MessageType() {
        companion object
    }

    object Other : MessageType()

    override fun destroy() {
        // Only the media contents and galleries hold Rust objects (their media sources).
        when (this) {
            is Image -> Disposable.destroy(this.`content`)
            is Audio -> Disposable.destroy(this.`content`)
            is Video -> Disposable.destroy(this.`content`)
            is File -> Disposable.destroy(this.`content`)
            is Gallery -> Disposable.destroy(this.`content`)
            is Emote, is Notice, is Text, is Location, is Other -> Unit
        }
    }

    companion object
}
