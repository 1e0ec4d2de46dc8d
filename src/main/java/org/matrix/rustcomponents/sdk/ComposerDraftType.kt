/*
 * What a composer draft is: a new message, a reply to the event with the given id, or an edit of
 * it.
 */
package org.matrix.rustcomponents.sdk

sealed class ComposerDraftType {
    object NewMessage : ComposerDraftType()

    data class Reply(
        val eventId: String,
    ) : ComposerDraftType() {
        companion object
    }

    data class Edit(
        val eventId: String,
    ) : ComposerDraftType() {
        companion object
    }

    companion object
}
