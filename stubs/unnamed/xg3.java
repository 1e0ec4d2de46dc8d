/*
 * Stand-in for Compose text: the renamed boxed form of a packed TextRange (a), with its helpers on
 * packed ranges: b compares a packed range with a boxed one, d tells a collapsed range (a cursor).
 * See TextRange.
 */
package unnamed;

public final class xg3 {
    public final long a;

    public xg3(long a) {
        this.a = a;
    }

    public static boolean b(long range, Object other) {
        return other instanceof xg3 && ((xg3) other).a == range;
    }

    public static boolean d(long range) {
        return TextRange.collapsed(range);
    }

    @Override
    public boolean equals(Object other) {
        return b(a, other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "TextRange(" + TextRange.start(a) + ", " + TextRange.end(a) + ")";
    }
}
