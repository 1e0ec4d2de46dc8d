/*
 * Immutable pair of packed text-unit lengths: one indent for a paragraph's first line and one for
 * the lines after it. Equality and hashing depend on both values.
 */
package unnamed;

public final class TextIndent {
    /**
     * Shared instance with both indents set to zero units.
     */
    public static final TextIndent zero = new TextIndent(TextUnitKt.toTextUnit(0), TextUnitKt.toTextUnit(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent other2 = (TextIndent) other;
        return TextUnit.areEqual(this.firstLine, other2.firstLine) && TextUnit.areEqual(this.restLine, other2.restLine);
    }

    public final int hashCode() {
        UnitType[] types = TextUnit.types;
        // Combines the raw longs as 31 times the first-line hash plus the rest-line hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return StringUtil.concat("TextIndent(firstLine=", TextUnit.format(this.firstLine), ", restLine=", TextUnit.format(this.restLine), ")");
    }
}
