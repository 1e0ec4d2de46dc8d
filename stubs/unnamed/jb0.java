/*
 * Stand-in for material3: a renamed holder of theme values the cards read: c (the field) is its
 * stability flag, read before its getter, and c (the getter) is the colour of a card's outline,
 * the scheme's outline colour. See Commons.
 */
package unnamed;

public final class jb0 {
    public static final int c = 0;

    private jb0() {
    }

    public static long c(Composer composer) {
        return Commons.colorScheme(composer).outline;
    }
}
