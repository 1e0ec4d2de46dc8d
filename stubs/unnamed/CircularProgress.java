/*
 * Stand-in for material3: a name of CircularProgressIndicator. See ProgressIndicators.
 */
package unnamed;

public final class CircularProgress {
    private CircularProgress() {
    }

    public static void indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
