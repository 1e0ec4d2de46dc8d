/*
 * Part of the Compose stand-in: a text field's value as its editor keeps it (TextFieldValue): the
 * text and the selection, packed as a TextRange (start in the high 32 bits, end in the low).
 */
package unnamed;

public final class EditorValue {
    public final String text;
    public final long selection;

    public EditorValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
