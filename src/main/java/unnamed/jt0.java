/*
 * One of the names the code gives kotlinx.coroutines.flow.FlowCollector; it adds nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface jt0 extends FlowCollector<Object> {
}
