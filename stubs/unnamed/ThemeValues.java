/*
 * Stand-in for material3: one of the names the screens give the ColorScheme, reading its outline as
 * alpha and its onSurface as contentColor. See ColorScheme.
 */
package unnamed;

public class ThemeValues extends ColorPalette {
    public final long alpha;
    public final long contentColor;

    ThemeValues(ColorScheme scheme) {
        super(scheme);
        alpha = outline;
        contentColor = onSurface;
    }
}
