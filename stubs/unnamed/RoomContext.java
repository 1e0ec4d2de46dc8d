/*
 * Stand-in for Compose foundation's text field selection manager, under the name the screens give
 * it: the factories of the TextFieldValue it hands a field on each edit. See TextLayoutSpec.
 */
package unnamed;

public final class RoomContext {
    private RoomContext() {
    }

    /** TextFieldValue(text, selection). */
    public static TextLayoutSpec createValue(String text, long selection) {
        return new TextLayoutSpec(text, selection, null);
    }

    public static TextLayoutSpec withSelection(String text, long selection) {
        return createValue(text, selection);
    }
}
