/*
 * Modifier element that creates a StyleNode for one StyleTarget and, on update, swaps the node's
 * target only when it has changed.
 */
package unnamed;

final class StyleNodeElement extends ModifierNodeElement {
    public StyleTarget target;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StyleNodeElement)) {
            return false;
        }
        if (!Intrinsics.areEqual(((StyleNodeElement) o).target, target)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        StyleTarget target = this.target;
        StyleNode node = new StyleNode();
        node.target = target;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        StyleNode node = (StyleNode) modifierNode;
        StyleTarget target = this.target;
        if (!Intrinsics.areEqual(node.target, target)) {
            // The old target is cleared before the new one is stored; an equal target leaves the
            // node untouched.
            node.clearTarget();
            node.target = target;
        }
    }

    @Override
    public final int hashCode() {
        // target must be non-null here, although equals tolerates null.
        return target.hashCode() * 31;
    }

    public StyleNodeElement() {}
}
