/*
 * What the user was composing in a room or thread, kept until they come back: the plain text, the
 * HTML text when formatted, whether it is a new message, a reply or an edit, and the attachments.
 */
package org.matrix.rustcomponents.sdk

data class ComposerDraft(
    var plainText: String,
    var htmlText: String?,
    var draftType: ComposerDraftType,
    var attachments: List<DraftAttachment>,
) {
    companion object
}
