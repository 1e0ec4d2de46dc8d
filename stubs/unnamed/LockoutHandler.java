/*
 * Stand-in for the Compose runtime's MutableLongState under the name PinAttemptHandler hands the
 * lock settings' lockout to: the write that LongCounter, its one implementation, makes.
 */
package unnamed;

public interface LockoutHandler {
    void update(long value);
}
