/*
 * Stand-in for Compose UI: a holder of the ComposeUiNode setters (see ComposeUiNode) and of the box
 * alignments (see BiasAlignment) under the names one group of screens reads them by.
 */
package unnamed;

public final class UiDefaults {
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final BiasAlignment center = BiasAlignment.Center;

    private UiDefaults() {
    }

    /** A column's children centred across it and at its start, and a row's centred across it. */
    public static final Alignment centerHorizontally = CoroutineKeys.alignCenterHorizontally;
    public static final Alignment start = t2.Y;
    public static final VerticalAlignment centerVertically = t2.W;
}
