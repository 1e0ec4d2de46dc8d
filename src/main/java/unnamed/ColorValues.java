/*
 * Holds four long components as an immutable value, with a partial copy and value-based equality
 * and hashing.
 */
package unnamed;

public final class ColorValues {

    public final long component0;
    public final long component1;
    public final long component2;
    public final long component3;

    public ColorValues(long j1, long j2, long j3, long j4) {
        component0 = j1;
        component1 = j2;
        component2 = j3;
        component3 = j4;
    }

    /**
     * An argument of exactly 16L keeps the current component. For example, copy(16, 7, 16, 16) on
     * (1, 2, 3, 4) gives (1, 7, 3, 4). Every call returns a new instance.
     */
    public final ColorValues copy(long j1, long j2, long j3, long j4) {
        if (j1 == 16L) {
            j1 = component0;
        }
        if (j2 == 16L) {
            j2 = component1;
        }
        if (j3 == 16L) {
            j3 = component2;
        }
        if (j4 == 16L) {
            j4 = component3;
        }
        return new ColorValues(j1, j2, j3, j4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof ColorValues ColorValues)) return false;

        int stable = v10.h;
        // All four components must match pairwise through bm3.b.
        return bm3.b(this.component0, ColorValues.component0) &&
               bm3.b(this.component1, ColorValues.component1) &&
               bm3.b(this.component2, ColorValues.component2) &&
               bm3.b(this.component3, ColorValues.component3);
    }

    public final int hashCode() {
        int stable = v10.h;
        int p0 = Long.hashCode(this.component0);
        long p1 = this.component1;
        // Starts from component0's Long.hashCode and chains the remaining components through
        // StringResources.combine with multiplier 31.
        int iBX = StringResources.combine(p1, p0 * 31, 31);
        long j = this.component2;
        return Long.hashCode(this.component3) + StringResources.combine(j, iBX, 31);
    }

    // Colours other callers read under this class's name, and the helpers they call on packed
    // colours.
    public static final long black = Color.Black;
    public static final long white = Color.White;
    public static final long unspecified = Color.Unspecified;
    public static final long DEFAULT = Color.Unspecified;

    public static long withAlpha(long color, float alpha) {
        return Color.copyAlpha(color, alpha);
    }

    public static boolean sameValue(long color, long other) {
        return color == other;
    }
}
