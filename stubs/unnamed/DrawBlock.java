/*
 * Stand-in for Compose UI: the draw of a node coordinator, run with its state reads observed
 * (LambdaDispatcher kind 27), so a state it read being written draws the node again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DrawBlock extends Function0<Object> {
}
