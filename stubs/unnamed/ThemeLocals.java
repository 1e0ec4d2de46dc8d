/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme (see
 * LocalColorScheme), and of the app's palette of its controls (a).
 */
package unnamed;

public final class ThemeLocals {
    public static final ph2<a20> COLORS = LocalColorScheme.local;
    public static final ph2<a20> colors = LocalColorScheme.local;
    public static final ph2<a20> LOCAL_COLORS = LocalColorScheme.local;

    private ThemeLocals() {
    }

    /**
     * The app's palette of its own controls (ControlPalette), as the map view reads its dark flag
     * (MapScreens.rememberMapView). No theme of the app provides one here, so it is the baseline
     * light scheme's: light, its colours taken by role.
     */
    public static final ph2<ControlPalette> a = new ph2<>(() -> {
        ColorScheme scheme = ColorScheme.light();
        return new ControlPalette(false, scheme.primary, scheme.background, scheme.surface, scheme.surfaceContainer,
                scheme.outline, scheme.outline, scheme.surfaceVariant, scheme.onSurface, scheme.onSurfaceVariant,
                Color.copyAlpha(scheme.onSurface, 0.38f), scheme.surfaceVariant, scheme.outline, scheme.surfaceVariant,
                scheme.primary, scheme.surfaceVariant, scheme.error, Color.pack(0xFFFFFFFF), scheme.errorContainer,
                Color.pack(0xFF410E0B), scheme.primaryContainer);
    });
}
