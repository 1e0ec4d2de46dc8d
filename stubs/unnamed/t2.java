/*
 * Stand-in for Compose UI: the renamed holder of the ComposeUiNode setters. See ComposeUiNode.
 */
package unnamed;

public final class t2 {
    public static final NodeSetter h0 = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter g0 = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter i0 = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter f0 = ComposeUiNode.SetModifier;

    private t2() {
    }
}
