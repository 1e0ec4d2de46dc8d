/*
 * Stand-in for material3: the map pin's colour under the holder's name the map dialog
 * (CallEntryAction kind 1) reads it by. See ThemeTokens.a.
 */
package unnamed;

public final class MapDefaults {
    private MapDefaults() {
    }

    public static long current() {
        return ThemeTokens.a();
    }
}
