/*
 * Describes a modifier node holding one NodeValue: createNode copies the value into a new
 * ValueModifierNode, and updateNode writes a changed value into an existing one and then calls V0.
 */
package unnamed;

final class ValueNode extends mv1 {
    public NodeValue value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNode)) {
            return false;
        }
        return cb1.o(((ValueNode) obj).value, this.value);
    }

    @Override
    public final ModifierNode createNode() {
        NodeValue value = this.value;
        ValueModifierNode valueModifierNode = new ValueModifierNode();
        valueModifierNode.value = value;
        return valueModifierNode;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        ValueModifierNode valueModifierNode = (ValueModifierNode) modifierNode;
        NodeValue value = this.value;
        // Both the write and V0 are skipped when cb1.o reports the values as matching.
        if (!cb1.o(value, valueModifierNode.value)) {
            valueModifierNode.value = value;
            valueModifierNode.V0();
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls value.hashCode() directly, so a null value throws
        // NullPointerException.
        return this.value.hashCode();
    }

    public ValueNode() {}
}
