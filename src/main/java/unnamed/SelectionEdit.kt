/*
 * One edit of a FontSpec's text: the packed range (TextRange.pack) that text replaces in editor.
 * extra is the edit's second value, which the selection apply leaves null.
 */
package unnamed

class SelectionEdit(
    @JvmField val range: Long,
    @JvmField val extra: Any?,
    @JvmField val editor: SelectionEditor,
    @JvmField val text: CharSequence,
)
