/*
 * A callback that takes a value and a continuation and returns an Object.
 */
package unnamed;

public interface ValueHandler {
    Object apply(Object obj, Continuation continuation);
}
