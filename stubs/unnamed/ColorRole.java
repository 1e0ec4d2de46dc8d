/*
 * Stand-in for material3's ColorSchemeKeyTokens: the colour roles of a scheme that component tokens
 * name, which ColorScheme.fromToken turns into the scheme's colour.
 */
package unnamed;

public enum ColorRole {
    Primary,
    OnPrimary,
    Surface,
    OnSurface,
    SurfaceContainer,
    OnSurfaceVariant
}
