/*
 * Stand-in for Compose foundation's aspectRatio modifier: the width-to-height ratio a layout would
 * keep. Nothing is measured here, so the element only carries it.
 */
package unnamed;

public final class AspectRatio implements Modifier.Element {
    public final float ratio;

    AspectRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AspectRatio && ((AspectRatio) other).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }

    @Override
    public String toString() {
        return "aspectRatio(" + ratio + ")";
    }
}
