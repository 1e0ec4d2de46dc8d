/*
 * One edit of a FontSpec's text, made with the packed range (TextRange.pack) that text replaces in
 * editor, and the edit's second value, which the selection apply leaves null. No SelectionEditor
 * in the tree reads an edit, so it keeps none of them.
 */
package unnamed

@Suppress("UNUSED_PARAMETER")
class SelectionEdit(
    range: Long,
    extra: Any?,
    editor: SelectionEditor,
    text: CharSequence,
)
