/*
 * Stand-in for Compose UI: a holder of the ComposeUiNode setters (see ComposeUiNode) and of the box
 * alignments (see BiasAlignment) under the names one group of screens reads them by.
 */
package unnamed;

public final class UiConstants {
    public static final NodeSetter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_COMPOSITE_KEY = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final BiasAlignment LEADING = BiasAlignment.CenterStart;
    public static final BiasAlignment TRAILING = BiasAlignment.CenterEnd;

    private UiConstants() {
    }

    // A row's CenterVertically and a column's Start, as ChatSettingsLambda names them.
    public static final VerticalAlignment CENTER_VERTICALLY = t2.W;
    public static final Alignment START = t2.Y;
}
