/*
 * The new content of an edited event: a room message's new content, or a media message's new
 * caption (null removes it).
 */
package org.matrix.rustcomponents.sdk

sealed class EditedContent : Disposable {
    data class RoomMessage(
        val `content`: RoomMessageEventContentWithoutRelation,
    ) : EditedContent() {
        companion object
    }

    data class MediaCaption(
        val `caption`: kotlin.String?,
        val `formattedCaption`: FormattedBody?,
        val `mentions`: Mentions?,
    ) : EditedContent() {
        companion object
    }

    override fun destroy() {
        when (this) {
            is RoomMessage -> Disposable.destroy(this.`content`)
            is MediaCaption -> Disposable.destroy(this.`caption`, this.`formattedCaption`, this.`mentions`)
        }
    }

    companion object
}
