/*
 * Stand-in for Compose UI: a holder of the ComposeUiNode setters (see ComposeUiNode) and of the box
 * alignments (see BiasAlignment) and the column and row alignments under the names one group of
 * screens reads them by.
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

    /** Alignment.CenterHorizontally: a column's child centred across the column. */
    public static final Alignment centerHorizontally = (size, space, layoutDirection) -> (space - size) / 2;
    /** Alignment.CenterVertically. See t2. */
    public static final VerticalAlignment centerVertically = t2.W;
    /** Alignment.Top: a row's child at the row's top. */
    public static final VerticalAlignment top = new VerticalAlignment() {
        @Override
        public String toString() {
            return "Top";
        }
    };

    // The column and row alignments under the names the attachment, banner and recovery-key
    // bodies read them by (ComposableContentLambda).
    /** Alignment.Start. See t2. */
    public static final Alignment START_ALIGNMENT = t2.Y;
    /** Alignment.End: a column's child at the end edge, the right one unless the layout runs right to left. */
    public static final Alignment END_ALIGNMENT = (size, space, layoutDirection) -> layoutDirection == LayoutDirection.Ltr ? space - size : 0;
    /** Alignment.CenterVertically. See t2. */
    public static final VerticalAlignment VERTICAL_CENTER = t2.W;
}
