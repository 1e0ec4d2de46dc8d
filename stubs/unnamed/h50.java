/*
 * Stand-in for Compose UI: the renamed type of a node setter, a Function2 given the node and the
 * value. See NodeSetter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface h50 extends Function2<Object, Object, Object> {
}
