/*
 * Stand-in for material3: the renamed holder of MaterialTheme's getters. See Commons.
 */
package unnamed;

public final class fw0 {
    private fw0() {
    }

    /** MaterialTheme.colorScheme. */
    public static a20 q(Composer composer) {
        return Commons.colorScheme(composer);
    }

    /** MaterialTheme.typography. */
    public static ul3 v(Composer composer) {
        return Commons.typography(composer);
    }

    /**
     * TextLayoutResult.getBidiRunDirection(offset): the direction of the text at offset. The
     * stand-in lays every run out left to right.
     */
    public static LayoutDirection u(TextLayoutResult layout, int offset) {
        return LayoutDirection.Ltr;
    }
}
