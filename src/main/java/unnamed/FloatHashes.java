/*
 * The step of a data class's hashCode for a float field: the field's hash is added to the running
 * value, and the sum multiplied by the factor.
 */
package unnamed;

public final class FloatHashes {
    private FloatHashes() {
    }

    public static int mix(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
