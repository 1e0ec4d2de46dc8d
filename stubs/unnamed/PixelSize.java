/*
 * Stand-in for Coil's Dimension.Pixels: a side of px pixels.
 */
package unnamed;

public final class PixelSize extends Dimension {
    public final int px;

    /**
     * Takes any px; Coil rejects px below one.
     */
    public PixelSize(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelSize && ((PixelSize) other).px == this.px;
    }

    @Override
    public int hashCode() {
        return this.px;
    }

    @Override
    public String toString() {
        return String.valueOf(this.px);
    }
}
