/*
 * Stand-in for Compose UI: the name the chat screen gives the Density it reads from LocalDensity.
 * See Density; DEFAULT is its one pixel per dp. rf0 is its renamed name.
 */
package unnamed;

public interface Density2 extends rf0 {
    Density2 DEFAULT = new Density2() {
        @Override
        public float getDensity() {
            return Density.DEFAULT.getDensity();
        }

        @Override
        public float getFontScale() {
            return Density.DEFAULT.getFontScale();
        }
    };
}
