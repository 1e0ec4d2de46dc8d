/*
 * Stand-in for Compose UI: the renamed type of ComposeUiNode.Constructor, the factory of a layout
 * node. See ComposeUiNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface l01 extends Function0<LayoutNode> {
}
