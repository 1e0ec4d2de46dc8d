/*
 * Stand-in for Compose UI: the renamed holder of the ComposeUiNode setters (see ComposeUiNode), of
 * the box alignments (see BiasAlignment) and of a column's Start alignment (Y).
 */
package unnamed;

public final class t2 {
    public static final NodeSetter h0 = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter g0 = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter i0 = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter f0 = ComposeUiNode.SetModifier;
    /** Box alignments, named by their place among Alignment's: M TopStart, N TopCenter, Q Center, T BottomCenter, U BottomEnd. */
    public static final BiasAlignment M = BiasAlignment.TopStart;
    public static final BiasAlignment N = BiasAlignment.TopCenter;
    public static final BiasAlignment Q = BiasAlignment.Center;
    public static final BiasAlignment T = BiasAlignment.BottomCenter;
    public static final BiasAlignment U = BiasAlignment.BottomEnd;
    /** Alignment.CenterVertically: a row's child centred across the row. */
    public static final VerticalAlignment W = new VerticalAlignment() {
        @Override
        public String toString() {
            return "CenterVertically";
        }
    };

    private t2() {
    }

    /** Alignment.Start: a column's child at the start edge, the left one unless the layout runs right to left. */
    public static final Alignment Y = (size, space, layoutDirection) -> layoutDirection == LayoutDirection.Ltr ? 0 : space - size;
}
