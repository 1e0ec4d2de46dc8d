/*
 * Stand-in for Coil's SystemCallbacks as the shrunk loader holds it (RequestExecutor.service); no
 * loader on this machine is asked to trim its memory, so it watches nothing.
 * The verify screen reads ComposeUiNode.Companion under the same name (companion).
 */
package unnamed;

public class ScratchState {

    /** ComposeUiNode.Companion, as the verify screen reads it while it opens a node. */
    public static final ComposeUiNode companion = ComposeUiNode.Companion;
}
