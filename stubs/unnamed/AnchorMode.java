/*
 * Part of the Compose stand-in: a text field's selection manager (TextFieldSelectionManager), with
 * the field's current value and its onValueChange. clear deselects: a selection that spans text
 * collapses to a cursor at offset, or at the selection's end when offset is null, and the field
 * gets the new value; a cursor stays as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class AnchorMode {
    public TextLayoutSpec value;
    public Function1 onValueChange;

    public void clear(Integer offset) {
        TextLayoutSpec current = value;
        if (current == null || TextRange.collapsed(current.selection)) {
            return;
        }
        int cursor = offset != null ? offset : TextRange.end(current.selection);
        value = new TextLayoutSpec(current.text, TextRange.pack(cursor, cursor), current.composition);
        onValueChange.invoke(value);
    }
}
