/*
 * Stand-in for Compose foundation's size modifiers (size, width, height, sizeIn, heightIn): the
 * bounds in dp a layout would give its content, NaN where a bound is left open. Nothing is measured
 * here, so the element only carries them for the code to read back.
 */
package unnamed;

import java.util.Objects;

public final class SizeElement implements Modifier.Element {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    public static Modifier2 size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height));
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN));
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /** widthIn(min, max); bit 0 of defaults leaves min open, bit 1 max. */
    public static Modifier2 widthIn(Modifier modifier, float min, float max, int defaults) {
        return modifier.then(new SizeElement((defaults & 1) != 0 ? Float.NaN : min, Float.NaN,
                (defaults & 2) != 0 ? Float.NaN : max, Float.NaN));
    }

    /** heightIn(min, max); bit 0 of defaults leaves min open, bit 1 max. */
    public static Modifier2 heightIn(Modifier modifier, float min, float max, int defaults) {
        return modifier.then(new SizeElement(Float.NaN, (defaults & 1) != 0 ? Float.NaN : min, Float.NaN,
                (defaults & 2) != 0 ? Float.NaN : max));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement that = (SizeElement) other;
        return Float.compare(minWidth, that.minWidth) == 0 && Float.compare(minHeight, that.minHeight) == 0
                && Float.compare(maxWidth, that.maxWidth) == 0 && Float.compare(maxHeight, that.maxHeight) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minWidth, minHeight, maxWidth, maxHeight);
    }

    @Override
    public String toString() {
        return "size(minWidth=" + minWidth + ", minHeight=" + minHeight + ", maxWidth=" + maxWidth + ", maxHeight="
                + maxHeight + ")";
    }
}
