/*
 * One of the names the code gives kotlin.Function; it adds nothing.
 */
package unnamed;

import kotlin.Function;

public interface AnyFunction extends Function<Object> {
}
