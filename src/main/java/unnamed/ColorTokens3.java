/*
 * Six colour values stored as longs, with equality and hash based on their values.
 */
package unnamed;

public final class ColorTokens3 {
    public final long surfaceContainerLowest;
    public final long surfaceContainerLow;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long inverseOnSurface;

    public ColorTokens3(long surfaceContainerLowest, long surfaceContainerLow, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long inverseOnSurface) {
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.inverseOnSurface = inverseOnSurface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && (other instanceof ColorTokens3)) {
            ColorTokens3 otherTokens = (ColorTokens3) other;
            int defaultValue = ColorDefaults.defaultValue;
            // Compares the fields one at a time with ColorValues.sameValue and returns false at
            // the first difference.
            if (!ColorValues.sameValue(this.surfaceContainerLowest, otherTokens.surfaceContainerLowest)) {
                return false;
            }
            if (!ColorValues.sameValue(this.surfaceContainerLow, otherTokens.surfaceContainerLow)) {
                return false;
            }
            if (!ColorValues.sameValue(this.surfaceContainer, otherTokens.surfaceContainer)) {
                return false;
            }
            if (!ColorValues.sameValue(this.surfaceContainerHigh, otherTokens.surfaceContainerHigh)) {
                return false;
            }
            if (!ColorValues.sameValue(this.surfaceContainerHighest, otherTokens.surfaceContainerHighest)) {
                return false;
            }
            if (ColorValues.sameValue(this.inverseOnSurface, otherTokens.inverseOnSurface)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int defaultValue = ColorDefaults.defaultValue;
        // Starts with the first field's hash times 31; each mixLong call then folds in the next
        // field using multiplier 31. The last field is added without the multiplier, so the order
        // of the fields changes the hash.
        int hash = Long.hashCode(this.surfaceContainerLowest) * 31;
        hash = HashHelpers.mixLong(this.surfaceContainerLow, hash, 31);
        hash = HashHelpers.mixLong(this.surfaceContainer, hash, 31);
        hash = HashHelpers.mixLong(this.surfaceContainerHigh, hash, 31);
        hash = HashHelpers.mixLong(this.surfaceContainerHighest, hash, 31);
        return Long.hashCode(this.inverseOnSurface) + hash;
    }
}
