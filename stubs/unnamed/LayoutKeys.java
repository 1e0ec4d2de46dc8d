/*
 * Stand-in for Compose UI: a holder of the ComposeUiNode setters (see ComposeUiNode) and of the box
 * alignments (see BiasAlignment) under the names one group of screens reads them by.
 */
package unnamed;

public final class LayoutKeys {
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter SET_RECOMPOSE_SCOPE = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_COMPOSITE_KEY = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final NodeSetter SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final BiasAlignment center = BiasAlignment.Center;

    private LayoutKeys() {
    }
}
