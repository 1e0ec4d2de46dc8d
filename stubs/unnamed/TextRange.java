/*
 * Stand-in for Compose text's TextRange: a range of character offsets in a text, a selection or a
 * cursor (start == end). Code that carries it packed keeps the start in the upper half of a long
 * and the end in the lower; pack, start and end convert.
 */
package unnamed;

public final class TextRange {
    public static final TextRange Zero = new TextRange(0, 0);

    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean collapsed(long range) {
        return start(range) == end(range);
    }

    public boolean getCollapsed() {
        return start == end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).start == start && ((TextRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(pack(start, end));
    }

    @Override
    public String toString() {
        return "TextRange(" + start + ", " + end + ")";
    }

    // The names the text classification request (RoomCoroutine2 kind 2) reads a selection by,
    // boxed in a pair with its text.

    /** This range, packed. */
    public long getPackedValue() {
        return pack(start, end);
    }

    /** collapsed, under the name the classification request skips an empty selection by. */
    public static boolean isUnspecified(long range) {
        return collapsed(range);
    }
}
