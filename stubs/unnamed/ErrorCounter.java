/*
 * Stand-in for the Compose runtime's MutableLongState under the name PinVerifyAction hands the
 * vault's lockout to: the write that LongCounter, its one implementation, makes.
 */
package unnamed;

public interface ErrorCounter {
    void update(long value);
}
