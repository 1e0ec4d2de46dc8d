/*
 * Stand-in for the Compose runtime's MutableLongState under the name PinShakeRoutine hands the
 * vault's lockout to: the write that LongCounter, its one implementation, makes.
 */
package unnamed;

public interface LongValueHolder {
    void update(long value);
}
