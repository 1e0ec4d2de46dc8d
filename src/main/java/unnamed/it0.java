/*
 * One of the names the code gives kotlinx.coroutines.flow.Flow; it adds nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface it0 extends Flow<Object> {
}
