/*
 * Part of the Compose stand-in: the node that draws a text field's cursor over its content;
 * cursorAlpha is the cursor's current opacity, 1 while it shows and 0 while it blinks off or the
 * field has no focus.
 */
package unnamed;

public final class CursorNode {
    public volatile Float cursorAlpha = 0.0F;
}
