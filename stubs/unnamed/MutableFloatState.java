/*
 * Stand-in for the Compose runtime's MutableFloatState: a float held like a mutable state. See
 * FloatStateHolder.
 */
package unnamed;

public interface MutableFloatState {
    float getFloatValue();

    void setFloatValue(float value);

    /** The float, as ValueProvider reads a SessionData's offset. */
    default float floatValue() {
        return getFloatValue();
    }
}
