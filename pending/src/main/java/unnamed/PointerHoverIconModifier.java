/*
 * A pointer-icon modifier node that, when given an icon, passes it to the view of the node found
 * under POINTER_ICON_KEY.
 */
package unnamed;

public final class PointerHoverIconModifier extends NodeBase {

    @Override
    public final void applyIcon(CustomPointerIcon icon) {
        // When no node is found under the key, the icon is dropped.
        PointerNode node = (PointerNode) Async.findNode(this, NodeKeys.POINTER_ICON_KEY);
        if (node != null) {
            CustomPointerIcon icon2 = icon;
            // The found node is assumed to be a ViewPointerNode; any other type makes the cast
            // throw.
            ViewPointerNode p = (ViewPointerNode) node;
            // A null icon falls back to ListFactory.defaultIcon.
            if (icon2 == null) {
                PointerIconType.INSTANCE.getClass();
                icon2 = ListFactory.defaultIcon;
            }
            PointerIconHelper.INSTANCE.updatePointerIcon(p.view, icon2);
        }
    }

    public PointerHoverIconModifier(CustomPointerIcon icon, NodeCoordinator coordinator) {
        super(icon, coordinator);
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
