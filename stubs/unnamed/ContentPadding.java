/*
 * Stand-in for Compose foundation's PaddingValues: the space in dp a container keeps around its
 * content on each side (a scaffold's inner padding, a list's content padding). The screens give the
 * type several names (Spacing, InnerPadding, aa2, PaddingInsets, InsetValues, CornerRadius, ca2),
 * which extend this in that order; padding values are made as the last of them, except that one
 * caller fills a Spacing field by field and one makes a CornerRadius.
 */
package unnamed;

import java.util.Objects;

public class ContentPadding {
    public float start;
    public float top;
    public float end;
    public float bottom;

    ContentPadding() {
    }

    ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public static ca2 of(float start, float top, float end, float bottom) {
        return new ca2(start, top, end, bottom);
    }

    /**
     * PaddingValues(start, top, end, bottom) as callers pass it with a defaults mask (a set bit 0 to
     * 3 leaves that side at 0) and only three sides written out: the values given fill, in order,
     * the sides the mask does not leave out.
     */
    public static ca2 of(float first, float second, float third, int defaults) {
        float[] given = {first, second, third};
        float[] sides = new float[4];
        int next = 0;
        for (int side = 0; side < 4 && next < given.length; side++) {
            if ((defaults & (1 << side)) == 0) {
                sides[side] = given[next++];
            }
        }
        return new ca2(sides[0], sides[1], sides[2], sides[3]);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding that = (ContentPadding) other;
        return start == that.start && top == that.top && end == that.end && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, top, end, bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
