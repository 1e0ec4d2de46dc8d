/*
 * Stand-in for Compose foundation: WindowInsetsHolder, the insets of the window a screen runs in,
 * with its companion's cache of holders by view (w). The stand-in has no window, so one holder serves
 * every screen and its insets are only names: c the keyboard's (ime), e the navigation bars'. See
 * a01.o, g6.R and th.T.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ps3 {
    public static final WeakHashMap w = new WeakHashMap();
    static final ps3 CURRENT = new ps3();

    public final String c = "ime";
    public final String e = "navigationBars";

    private ps3() {
    }
}
