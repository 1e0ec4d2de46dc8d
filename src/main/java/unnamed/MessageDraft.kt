/*
 * MessageDraft, the name the composer gives the message it sends, is the SDK's ComposerDraft: its
 * text (plain and HTML) and whether it is a new message, a reply or an edit.
 */
package unnamed

typealias MessageDraft = org.matrix.rustcomponents.sdk.ComposerDraft
