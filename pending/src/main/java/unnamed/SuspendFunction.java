/*
 * A single-method callback that receives an UpdateCallback and may throw OperationException or
 * AccessException.
 */
package unnamed;

public interface SuspendFunction {
    Object invoke(UpdateCallback updateCallback) throws OperationException, AccessException;
}
