/*
 * Stand-in for Compose UI: one of the names the screens give the factory of a layout node. See
 * ComposeUiNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<LayoutNode> {
}
