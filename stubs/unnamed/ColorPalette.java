/*
 * Stand-in for material3: one of the names the screens give the ColorScheme, with its own names for
 * the secondary text colour (onSurfaceVariant), the container colour (surfaceContainer) and the
 * accent (primary). See ColorScheme.
 */
package unnamed;

public class ColorPalette extends ColorScheme {
    public final long secondaryTextColor;
    public final long textSecondary;
    public final long containerColor;
    public final long accentColor;

    ColorPalette(ColorScheme scheme) {
        super(scheme);
        secondaryTextColor = onSurfaceVariant;
        textSecondary = onSurfaceVariant;
        containerColor = surfaceContainer;
        accentColor = primary;
    }
}
