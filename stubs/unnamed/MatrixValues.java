/*
 * Part of the Compose stand-in: a 4x4 transform as Compose graphics keeps it (Matrix, its 16
 * values in a float array, column by column). create gives the identity.
 */
package unnamed;

public final class MatrixValues {
    private MatrixValues() {
    }

    public static float[] create() {
        float[] values = new float[16];
        values[0] = 1f;
        values[5] = 1f;
        values[10] = 1f;
        values[15] = 1f;
        return values;
    }
}
