/*
 * The parts of a text field's value around its selection: the selected text, and up to maxChars of
 * the text before and after it (the selection's ends taken in order, whichever way it was made).
 */
package unnamed

object TextValues {
    @JvmStatic
    fun selectedText(value: SelectionManager.FieldValue): AnnotatedString =
        AnnotatedString(value.text.text.substring(min(value), max(value)))

    @JvmStatic
    fun textBefore(value: SelectionManager.FieldValue, maxChars: Int): AnnotatedString {
        val end = min(value)
        return AnnotatedString(value.text.text.substring(maxOf(0, end - maxChars), end))
    }

    @JvmStatic
    fun textAfter(value: SelectionManager.FieldValue, maxChars: Int): AnnotatedString {
        val start = max(value)
        val text = value.text.text
        return AnnotatedString(text.substring(start, minOf(text.length, start + maxChars)))
    }

    private fun min(value: SelectionManager.FieldValue) = minOf(TextRange.start(value.selection), TextRange.end(value.selection))

    private fun max(value: SelectionManager.FieldValue) = maxOf(TextRange.start(value.selection), TextRange.end(value.selection))
}
