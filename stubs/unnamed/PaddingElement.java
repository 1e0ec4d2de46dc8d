/*
 * Stand-in for Compose foundation's padding modifier: space in dp kept around the content on each
 * side. Nothing is measured here, so the element only carries its four sides for the code to read
 * back. The screens reach it through many holders (PaddingModifiers, Streams, Spacing, dy ...),
 * which forward to these factories.
 */
package unnamed;

import java.util.Objects;

public final class PaddingElement implements Modifier.Element {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) where a set bit of defaults (0 start ... 3 bottom) leaves that side at 0. */
    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static Modifier2 symmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) where bit 0 of defaults leaves horizontal at 0 and bit 1 vertical. */
    public static Modifier2 symmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return symmetric(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static Modifier2 all(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(paddingValues): the sides the values give. */
    public static Modifier2 values(Modifier modifier, ContentPadding values) {
        return padding(modifier, values.start, values.top, values.end, values.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement that = (PaddingElement) other;
        return start == that.start && top == that.top && end == that.end && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, top, end, bottom);
    }

    @Override
    public String toString() {
        return "padding(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
