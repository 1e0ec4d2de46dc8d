/*
 * Stand-in for material3: a holder of the current theme's primary colour (see Commons), with the
 * stability flag MaterialTheme's callers read first.
 */
package unnamed;

public final class AccentColors {
    public static final int token = 0;

    private AccentColors() {
    }

    public static long primary(Composer composer) {
        return Commons.colorScheme(composer).primary;
    }
}
