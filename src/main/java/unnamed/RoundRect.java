/*
 * Immutable rectangle made of left, top, right and bottom edges plus one packed long radius per
 * corner, with value equality, hashing and a readable toString. Radii are compared through
 * MediaFilter.radiusEquals, and toString prints identical corners in a shorter form.
 */
package unnamed;

public final class RoundRect {
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float bottom;
    public final float left;
    public final float right;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final float top;

    static {
        // The class initializer calls SuspendRunner.roundRectOf once and discards its result.
        SuspendRunner.roundRectOf(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Plain differences of the edges, so a rectangle with bottom above top, or right before left,
     * gives a negative size.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        // Float.compare makes NaN edges equal to themselves and tells 0.0 apart from -0.0.
        return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && MediaFilter.radiusEquals(this.topLeftRadius, roundRect.topLeftRadius) && MediaFilter.radiusEquals(this.topRightRadius, roundRect.topRightRadius) && MediaFilter.radiusEquals(this.bottomRightRadius, roundRect.bottomRightRadius) && MediaFilter.radiusEquals(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    public final int hashCode() {
        int hashCode = Float.hashCode(this.left);
        // Starts from 31 times the hash of left, folds in top, right and bottom, then the
        // top-left, top-right and bottom-right radii, working from the innermost call outward. The
        // hash of the bottom-left radius is added last.
        return Long.hashCode(this.bottomLeftRadius) + StringResources.hashLong(this.bottomRightRadius, StringResources.hashLong(this.topRightRadius, StringResources.hashLong(this.topLeftRadius, StringResources.hashFloat(this.bottom, StringResources.hashFloat(this.right, StringResources.hashFloat(this.top, hashCode * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String s = CoroutineUtils.formatFloat(this.left);
        String s1 = CoroutineUtils.formatFloat(this.top);
        String s2 = CoroutineUtils.formatFloat(this.right);
        String s3 = CoroutineUtils.formatFloat(this.bottom);
        String rect = Helpers.finishString(new StringBuilder().append(s).append(", ").append(s1).append(", ").append(s2), ", ", s3);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        boolean same = MediaFilter.radiusEquals(j, j2);
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        // Corner equality is checked in a chain: top-left with top-right, top-right with
        // bottom-right, then bottom-right with bottom-left.
        if (same && MediaFilter.radiusEquals(j2, j3) && MediaFilter.radiusEquals(j3, j4)) {
            // All corners match: x radius in the high 32 bits, y radius in the low 32 bits
            int xBits = (int) (j >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (j & 0xffffffffL);
            // When both halves are equal, one radius value is printed. A NaN half never equals
            // itself, so it falls through to the separate x and y form.
            if (x == Float.intBitsToFloat(yBits)) {
                return StringResources.join("RoundRect(rect=", rect, ", radius=", CoroutineUtils.formatFloat(Float.intBitsToFloat(xBits)), ")");
            }
            String sx = CoroutineUtils.formatFloat(Float.intBitsToFloat(xBits));
            String sy = CoroutineUtils.formatFloat(Float.intBitsToFloat(yBits));
            return Helpers.finishString(Helpers.startBuilder("RoundRect(rect=", rect, ", x=", sx, ", y="), sy, ")");
        }
        // The corners differ, so each one is printed through radiusToString, in order from
        // top-left.
        String topLeft = MediaFilter.radiusToString(j);
        String topRight = MediaFilter.radiusToString(j2);
        String bottomRight = MediaFilter.radiusToString(j3);
        String bottomLeft = MediaFilter.radiusToString(j4);
        StringBuilder builder = Helpers.startBuilder("RoundRect(rect=", rect, ", topLeft=", topLeft, ", topRight=");
        StringResources.appendParts(builder, topRight, ", bottomRight=", bottomRight, ", bottomLeft=");
        return Helpers.finishString(builder, bottomLeft, ")");
    }
}
