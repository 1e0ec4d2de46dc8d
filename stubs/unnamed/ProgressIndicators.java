/*
 * Stand-in for material3's CircularProgressIndicator, the indeterminate spinner the screens show
 * while they wait. It records a "Progress" node, so a reader of the screen sees that something is
 * loading; its colours, stroke and gap are not drawn. Its other names (lh2, CircularProgress,
 * ProgressSpinner) forward here. Parameters: modifier, color, strokeWidth, trackColor, strokeCap,
 * gapSize; modifier is bit 0 of defaults.
 */
package unnamed;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        Components.open(composer, "Progress", Components.modifier(modifier, defaults, 0));
        composer.endNode();
    }
}
