/*
 * Stand-in for Compose graphics: one of the names the screens give a SolidColor brush. See
 * SolidBrush.
 */
package unnamed;

public class SolidFill extends SolidBrush {
    public SolidFill(long value) {
        super(value);
    }
}
