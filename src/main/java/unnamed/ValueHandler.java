/*
 * A callback that takes a value and a continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueHandler {
    Object apply(Object obj, Continuation continuation);
}
