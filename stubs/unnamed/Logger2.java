/*
 * Stand-in for Compose UI and foundation: a holder of a Box's default content alignment
 * (Alignment.TopStart) and of the ComposeUiNode setters (see ComposeUiNode), under the names a
 * sized box (SizedContent2) reads them by.
 */
package unnamed;

public final class Logger2 {
    public static final BiasAlignment defaultAlignment = BiasAlignment.TopStart;
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier;

    private Logger2() {
    }
}
