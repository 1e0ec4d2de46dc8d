/*
 * Stand-in for material3: the theme reads of the map screens (MapScreens), under the holder's name
 * they call them by. c is the theme object's stability bits (0, stable), which the screens read and
 * drop; a() is the colour of the map's pin, the baseline primary; c(composer), h(composer) and
 * i(composer) are the local colour scheme's outline (the small map's frame), onSurface and surface
 * (the map data's credit and its background).
 */
package unnamed;

public final class ThemeTokens {
    public static final int c = 0;

    private ThemeTokens() {
    }

    public static long a() {
        return ColorScheme.light().primary;
    }

    public static long c(Composer composer) {
        return composer.consume(LocalColorScheme.local).outline;
    }

    public static long h(Composer composer) {
        return composer.consume(LocalColorScheme.local).onSurface;
    }

    public static long i(Composer composer) {
        return composer.consume(LocalColorScheme.local).surface;
    }
}
