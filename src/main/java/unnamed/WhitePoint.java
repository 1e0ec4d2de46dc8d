/*
 * Holds a white point as xy chromaticity, converts it to XYZ, and gives value equality on both
 * coordinates.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float x = this.x;
        // Normalises to Y = 1, with X = x / y and Z = (1 - x - y) / y. For x 0.3127 and y 0.3290
        // this gives about 0.9505, 1, 1.0891. y must be nonzero for finite results.
        return new float[]{x / this.y, 1.0f, ((1.0f - x) - this.y) / this.y};
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhitePoint)) return false;
        WhitePoint o = (WhitePoint) other;
        if (Float.compare(this.x, o.x) != 0) return false;
        return Float.compare(this.y, o.y) == 0;
    }

    public int hashCode() {
        int result = Float.hashCode(this.x);
        result = result * 31 + Float.hashCode(this.y);
        return result;
    }

    public String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
