/*
 * Stand-in for the Compose runtime's mutableFloatStateOf: a float held like a mutable state, so
 * reading it in composition and writing it elsewhere reruns the reader. The screens read it with
 * get and set, or as floatValue. See SnapshotState.
 */
package unnamed;

public final class FloatStateHolder implements MutableFloatState {
    private final SnapshotState state;

    public FloatStateHolder(float value) {
        state = new SnapshotState(value);
    }

    public float get() {
        return (Float) state.getValue();
    }

    public void set(float value) {
        state.setValue(value);
    }

    @Override
    public float getFloatValue() {
        return get();
    }

    @Override
    public void setFloatValue(float value) {
        set(value);
    }
}
