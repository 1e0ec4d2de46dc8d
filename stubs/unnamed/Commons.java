/*
 * Stand-in for material3's MaterialTheme: the current theme's colour scheme and typography, as
 * the composition locals give them where the caller is.
 */
package unnamed;

public final class Commons {
    private Commons() {
    }

    public static a20 colorScheme(Composer composer) {
        return composer.consume(LocalColorScheme.local);
    }

    public static ul3 typography(Composer composer) {
        return composer.consume(TypographyLocal.local);
    }
}
