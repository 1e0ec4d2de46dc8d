/*
 * Part of the Compose stand-in (Compose foundation's text field state, served only by Google's
 * repository): the state of a text field whose gestures and suggested selections act on it. The
 * code in the build passes it along (StickerSendCoroutine's label 14) and a suggested selection
 * (IncomingCallWakeLock kind 2) reads and sets its value; nothing builds either, so only the
 * members they call are declared.
 */
package unnamed;

public interface TextFieldController {

    // ---- what a suggested selection (IncomingCallWakeLock kind 2) reads and writes ----

    /** The field's current value, as a state. */
    State<EditorValue> current();

    /** The offset mapping of the field's visual transformation. */
    OffsetMapper getOffsetMapping();

    void onValueChange(EditorValue value);

    /** The selection the text classifier suggested last, which the field shows as such. */
    TextRange getSuggestedSelection();

    void setSuggestedSelection(TextRange range);

    /** value with its selection replaced by range. */
    static EditorValue withSelection(EditorValue value, TextRange range) {
        return new EditorValue(value.text, TextRange.pack(range.start, range.end));
    }
}
