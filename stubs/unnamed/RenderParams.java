/*
 * Part of the Compose stand-in: what a text field's renderer draws from, filled in one go before
 * each draw: the value being edited, the style, anchor and scale, the two attributes of the node
 * the field decorates and the composition local the node sees (all three null while it has no
 * node).
 */
package unnamed;

public final class RenderParams {
    public EditorValue editorValue;
    public StyleSpec style;
    public TextAnchor anchor;
    public ScaleInfo scale;
    public Object primaryAttribute;
    public Object secondaryAttribute;
    public LocalEntry localValue;
}
