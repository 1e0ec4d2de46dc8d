/*
 * ChatRepository is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose
 * UI part: the ComposeUiNode setters (see ComposeUiNode) and the alignments (Alignment.Top, a row's
 * children at its top, and Alignment.TopStart, see BiasAlignment) under the names the chat screen
 * reads them by.
 */
package unnamed;

public final class ChatRepository {
    public static final ComposeLambda setPolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeLambda setLocals = ComposeUiNode.SetResolvedCompositionLocals;
    public static final ComposeLambda setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeLambda setModifier = ComposeUiNode.SetModifier;
    public static final VerticalAlignment top = new VerticalAlignment() {
        @Override
        public String toString() {
            return "Top";
        }
    };
    public static final BiasAlignment topStart = BiasAlignment.TopStart;

    private ChatRepository() {
    }
}
