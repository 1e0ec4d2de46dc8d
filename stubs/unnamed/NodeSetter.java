/*
 * Stand-in for Compose UI's node setters (ComposeUiNode.SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) under the name the screens give
 * the R8-merged lambda class that holds them, ComposeLambda, which it extends: a NodeSetter made
 * with one of ComposeLambda's kinds runs that kind (7 writes the modifier onto a LayoutNode, 8 its
 * resolved locals, 10 takes the key hash, which the node gets from its group instead (see
 * NodeUpdater.finishKeyHash), 20 reruns the loading indicator). The measure policy setter is not
 * one of ComposeLambda's kinds; it is this class's own, MEASURE_POLICY. NodeUpdater.set runs the
 * setters when the value changed.
 */
package unnamed;

public final class NodeSetter extends ComposeLambda implements NodeUpdater, h50 {
    static final byte MEASURE_POLICY = 29;
    static final byte LOCALS = 8;
    static final byte KEY_HASH = 10;
    static final byte MODIFIER = 7;

    public NodeSetter(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object nodeArg, Object value) {
        if (kind == MEASURE_POLICY) {
            ((LayoutNode) nodeArg).setMeasurePolicy(value);
            return kotlin.Unit.INSTANCE;
        }
        return super.invoke(nodeArg, value);
    }
}
