/*
 * Stand-in for Coil's Dimension: one side of a size, a number of pixels (PixelSize) or
 * undefined.
 */
package unnamed;

public abstract class Dimension {
    public static final Dimension UNDEFINED = new Dimension() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };
}
