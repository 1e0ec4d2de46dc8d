/*
 * Stand-in for Compose UI's ComposeUiNode.Companion: what the screens use to make and fill a layout
 * node. Constructor makes a LayoutNode for Composer.createNode; the setters, run through
 * NodeUpdater.set when a value changes, write the measure policy, the resolved locals, the
 * composite key hash and the modifier onto the node (see NodeSetter). The screens reach these
 * through many holders under other names.
 */
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final NodeConstructorImpl Constructor = new NodeConstructorImpl();
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SetResolvedCompositionLocals = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter SetModifier = new NodeSetter(NodeSetter.MODIFIER);

    private ComposeUiNode() {
    }

    /** Makes a new LayoutNode; its type has a name for every name the screens give it. */
    public static final class NodeConstructorImpl implements l01, NodeFactory, NodeConstructor, ComposeCtor, Flow {
        private NodeConstructorImpl() {
        }

        @Override
        public LayoutNode invoke() {
            return new LayoutNode();
        }
    }
}
