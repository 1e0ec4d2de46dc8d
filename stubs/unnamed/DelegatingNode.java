/*
 * Stand-in for Compose UI's CompositionLocalConsumerModifierNode under the name the screens give it:
 * a modifier node that reads composition locals, and so is redrawn when the locals its layout node
 * resolves change (see ComposeLambda's locals setter).
 */
package unnamed;

public interface DelegatingNode {
}
