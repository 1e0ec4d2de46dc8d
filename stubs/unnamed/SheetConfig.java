/*
 * Stand-in for Compose UI's DialogProperties, under the name the map screens (MapScreens) give it:
 * how a Dialog sits in its window. The map screens' dialogs ask to fill the screen
 * (usePlatformDefaultWidth and decorFitsSystemWindows false); the stand-in's Dialog has no window,
 * so it keeps what it was given.
 */
package unnamed;

public final class SheetConfig {
    public final Object securePolicy;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    /** The Kotlin defaults constructor's form: bit 3 and bit 4 of mask say the two flags were left out (true). */
    public SheetConfig(Object securePolicy, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int mask) {
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = (mask & 8) != 0 || usePlatformDefaultWidth;
        this.decorFitsSystemWindows = (mask & 16) != 0 || decorFitsSystemWindows;
    }
}
