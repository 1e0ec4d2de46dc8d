/*
 * Stand-in for material3: one of the names the screens give the ColorScheme. See ColorScheme.
 */
package unnamed;

public class Color2 extends ThemeValues {
    Color2(ColorScheme scheme) {
        super(scheme);
    }
}
