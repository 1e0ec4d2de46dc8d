/*
 * Stand-in for material3's ColorScheme: the theme's named colours, packed as Color packs them.
 * LocalColorScheme gives the light baseline scheme where no theme provides another. The screens
 * read the scheme under several names, each with field names of its own; those names extend this
 * class in one line (ColorPalette, ThemeValues, Color2, AppColors, ThemeColors, Palette, a20), each
 * adding its own names for the colours here, and the scheme is made as the last of them so every
 * cast holds.
 */
package unnamed;

public class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long error;
    public final long errorContainer;
    public final long outline;
    public final long surfaceContainer;
    /** Other names the screens read colours by: onSurface as content, onSurfaceVariant as secondary text and tint. */
    public final long content;
    public final long secondaryText;
    public final long tint;
    /** A Button's default colours under this scheme, made by the first button that needs them. */
    public ColorValues cachedButtonColors;

    ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondaryContainer,
            long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long error, long errorContainer, long outline, long surfaceContainer) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.error = error;
        this.errorContainer = errorContainer;
        this.outline = outline;
        this.surfaceContainer = surfaceContainer;
        content = onSurface;
        secondaryText = onSurfaceVariant;
        tint = onSurfaceVariant;
    }

    ColorScheme(ColorScheme other) {
        this(other.primary, other.onPrimary, other.primaryContainer, other.onPrimaryContainer, other.secondaryContainer,
                other.background, other.onBackground, other.surface, other.onSurface, other.surfaceVariant,
                other.onSurfaceVariant, other.surfaceTint, other.error, other.errorContainer, other.outline,
                other.surfaceContainer);
    }

    /** The Material baseline light scheme, which the screens see where no theme provides one. */
    static a20 light() {
        return new a20(new ColorScheme(Color.pack(0xFF6750A4), Color.pack(0xFFFFFFFF), Color.pack(0xFFEADDFF),
                Color.pack(0xFF21005D), Color.pack(0xFFE8DEF8), Color.pack(0xFFFEF7FF), Color.pack(0xFF1D1B20),
                Color.pack(0xFFFEF7FF), Color.pack(0xFF1D1B20), Color.pack(0xFFE7E0EC), Color.pack(0xFF49454F),
                Color.pack(0xFF6750A4), Color.pack(0xFFB3261E), Color.pack(0xFFF9DEDC), Color.pack(0xFF79747E),
                Color.pack(0xFFF3EDF7)));
    }

    /** The scheme's colour for a colour role (ColorSchemeKeyTokens). */
    public long fromToken(ColorRole role) {
        switch (role) {
            case Primary:
                return primary;
            case OnPrimary:
                return onPrimary;
            case Surface:
                return surface;
            case OnSurface:
                return onSurface;
            case SurfaceContainer:
                return surfaceContainer;
            default:
                return onSurfaceVariant;
        }
    }
}
