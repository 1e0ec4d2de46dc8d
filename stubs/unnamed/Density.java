/*
 * Stand-in for Compose UI's Density: how many pixels a dp and an sp are where a layout runs. The
 * stand-in lays nothing out on a screen, so Density.DEFAULT, one pixel per dp, is what it gives.
 */
package unnamed;

public interface Density extends NodeDensity, ScreenDensity {
    Density DEFAULT = new Density() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    float getDensity();

    float getFontScale();

    @Override
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp in whole pixels, as a lazy grid's gaps take them (LambdaDispatcher kind 18). */
    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    /**
     * SubcomposeMeasureScope.subcompose(slotId, content), under the name BoxWithConstraints'
     * measure (LambdaDispatcher kind 3) gives its scope: the measurables of content composed for
     * slotId. Only a subcompose layout's scope subcomposes; the stand-in measures nothing and has
     * no such layout, so no Density here can.
     */
    default java.util.List subcompose(ComposableBlock content, Object slotId) {
        throw new IllegalStateException("subcompose is only available in a SubcomposeLayout's measure scope");
    }
}
