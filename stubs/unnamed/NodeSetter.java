/*
 * Stand-in for Compose UI's node setters (ComposeUiNode.SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier): each writes one value onto a
 * LayoutNode, told apart by the kind byte fixed at construction. NodeUpdater.set runs them when the
 * value changed.
 */
package unnamed;

public final class NodeSetter extends NodeUpdater implements h50 {
    static final byte MEASURE_POLICY = 0;
    static final byte LOCALS = 1;
    static final byte KEY_HASH = 2;
    static final byte MODIFIER = 3;

    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nodeArg, Object value) {
        LayoutNode node = (LayoutNode) nodeArg;
        switch (kind) {
            case MEASURE_POLICY:
                node.setMeasurePolicy(value);
                break;
            case LOCALS:
                node.locals = (CompositionLocalMap) value;
                break;
            case KEY_HASH:
                node.compositeKeyHash = (Integer) value;
                break;
            default:
                node.setModifier((Modifier) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
