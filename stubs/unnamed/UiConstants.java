/*
 * Stand-in for Compose UI: a holder of the ComposeUiNode setters under the names one group of
 * screens reads them by. See ComposeUiNode.
 */
package unnamed;

public final class UiConstants {
    public static final NodeSetter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_COMPOSITE_KEY = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = ComposeUiNode.SetModifier;

    private UiConstants() {
    }
}
