/*
 * Stand-in for Compose UI: a holder of the ComposeUiNode setters under the names one group of
 * screens reads them by. See ComposeUiNode.
 */
package unnamed;

public final class CoroutineKeys {
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setPolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter SET_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter measurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter h0 = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter SET_LOCAL_MAP = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter localScope = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter g0 = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter compoundKey = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter i0 = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final NodeSetter SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final NodeSetter modifier = ComposeUiNode.SetModifier;
    public static final NodeSetter f0 = ComposeUiNode.SetModifier;

    private CoroutineKeys() {
    }
}
