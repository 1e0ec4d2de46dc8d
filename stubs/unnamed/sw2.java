/*
 * Stand-in for Compose foundation: the renamed name of Selection.AnchorInfo, one end of a text
 * selection: the direction of the text there, the offset in the text, and the id of the selectable
 * the text belongs to.
 */
package unnamed;

public final class sw2 {
    public final LayoutDirection direction;
    public final int offset;
    public final long selectableId;

    public sw2(LayoutDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
