/*
 * Stand-in for Compose foundation's text field selection manager, under the name the screens give
 * it: the factories of the TextFieldValue it hands a field on each edit (see TextLayoutSpec), and
 * the manager itself as a paste (BackgroundTask variant 5) works on it: a SelectionManager (the
 * name its cut gives it) whose current value is a TextLayoutSpec and whose undo history is
 * undoState. The stand-in routes no text gestures, so nothing makes a manager.
 */
package unnamed;

public abstract class RoomContext implements SelectionManager {
    protected RoomContext() {
    }

    public abstract TextLayoutSpec currentValue();

    public abstract SelectionManager.History getUndoState();

    /** TextFieldValue(text, selection). */
    public static TextLayoutSpec createValue(String text, long selection) {
        return new TextLayoutSpec(text, selection, null);
    }

    /** TextFieldValue(annotatedString, selection); the stand-in draws no styles, so the text is kept. */
    public static TextLayoutSpec createValue(AnnotatedString text, long selection) {
        return createValue(text.text, selection);
    }

    public static TextLayoutSpec withSelection(String text, long selection) {
        return createValue(text, selection);
    }
}
