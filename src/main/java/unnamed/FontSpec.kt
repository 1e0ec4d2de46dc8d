/*
 * Compose foundation's text field selection as NotificationSettingsCoroutine's variant 2 applies
 * it: prepare readies it, currentSelection gives the text to put in and the range of the edited
 * text that it replaces (null when there is none), editor is the text being edited, and handled
 * marks the request as dealt with. Nothing in the tree makes one.
 */
package unnamed

interface FontSpec {
    fun prepare()

    fun currentSelection(): Pair<CharSequence, TextRange>?

    val editor: SelectionEditor?

    var handled: Boolean
}
