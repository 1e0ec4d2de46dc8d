/*
 * Stand-in for Compose graphics: a holder of the fixed colours of a media tile's badge and a
 * screen's background, and of the alpha copy of a colour. See Color.
 */
package unnamed;

public final class Colors2 {
    /** Transparent, so the scaffold shows the theme's background behind it. */
    public static final long SCAFFOLD_BACKGROUND = Color.Transparent;
    public static final long BADGE_BASE = Color.Black;
    public static final long BADGE_CONTENT = Color.White;

    private Colors2() {
    }

    public static long withAlpha(long color, float alpha) {
        return Color.copyAlpha(color, alpha);
    }
}
