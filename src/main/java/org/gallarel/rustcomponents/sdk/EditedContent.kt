/*
 * The new content of an edited event: a room message's new content.
 */
package org.gallarel.rustcomponents.sdk

sealed class EditedContent : Disposable {
    data class RoomMessage(
        val `content`: RoomMessageEventContentWithoutRelation,
    ) : EditedContent() {
        companion object
    }

    override fun destroy() {
        when (this) {
            is RoomMessage -> Disposable.destroy(this.`content`)
        }
    }

    companion object
}
