/*
 * Stand-in for Compose UI: what the owner's snapshot observer calls with a scope whose observed
 * reads changed (LambdaDispatcher kind 27: Source.drawObserver, which draws the node again).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ReadCallback extends Function1<Object, Object> {
}
