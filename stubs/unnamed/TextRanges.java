/*
 * Part of the Compose stand-in: the name the text field code gives the helpers of a packed
 * TextRange (see TextRange): ZERO is the empty range at the start of a text, end reads a packed
 * range's end. BASE is how far a range's start is shifted up in a packed range.
 */
package unnamed;

public final class TextRanges {
    public static final long ZERO = TextRange.pack(0, 0);

    private TextRanges() {
    }

    public static int end(long range) {
        return TextRange.end(range);
    }

    public static final int BASE = 32;
}
