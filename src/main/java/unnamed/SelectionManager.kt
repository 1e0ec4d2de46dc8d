/*
 * A text field's selection as its cut (SuspendStateLambda kind 16) works on it: the field's value
 * (text and selection), whether it can be edited, how its text is shown (masked for passwords),
 * where a new value goes, the selection handles, the undo history and the clipboard.
 */
package unnamed

interface SelectionManager {
    val transformation: Any?
    val onValueChange: Function1<Any?, Any?>
    val history: History
    val clipboard: Any?

    fun value(): FieldValue

    fun isEditable(): Boolean

    fun setHandleState(mode: HandleMode)

    /** A field's text and its selection (a packed range, see RangeFactory). */
    class FieldValue(@JvmField val text: AnnotatedString, @JvmField val selection: Long)

    /** The field's undo history: forceNextSnapshot makes the next change an undo step of its own. */
    class History {
        @JvmField
        var forceNextSnapshot: Boolean = false

        /** forceNextSnapshot, as a paste (BackgroundTask variant 5) names it. */
        var forceSnapshot: Boolean
            get() = forceNextSnapshot
            set(value) {
                forceNextSnapshot = value
            }
    }

    companion object {
        @JvmStatic
        fun createValue(text: AnnotatedString, selection: Long): FieldValue = FieldValue(text, selection)
    }
}
