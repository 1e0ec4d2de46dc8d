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
}
