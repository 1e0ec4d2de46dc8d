/*
 * The parts of a text field's value around its selection: the selected text, and up to maxChars of
 * the text before and after it (the selection's ends taken in order, whichever way it was made).
 * A paste (BackgroundTask variant 5) names it TextSlices.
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

    /** textBefore of a TextFieldValue as the stand-in holds it (TextLayoutSpec), as a paste calls it. */
    @JvmStatic
    fun textBeforeSelection(value: TextLayoutSpec, maxChars: Int): AnnotatedString =
        textBefore(SelectionManager.FieldValue(value.content, value.selection), maxChars)

    /** textAfter of a TextFieldValue as the stand-in holds it (TextLayoutSpec), as a paste calls it. */
    @JvmStatic
    fun textAfterSelection(value: TextLayoutSpec, maxChars: Int): AnnotatedString =
        textAfter(SelectionManager.FieldValue(value.content, value.selection), maxChars)

    private fun min(value: SelectionManager.FieldValue) = minOf(TextRange.start(value.selection), TextRange.end(value.selection))

    private fun max(value: SelectionManager.FieldValue) = maxOf(TextRange.start(value.selection), TextRange.end(value.selection))
}

typealias TextSlices = TextValues
