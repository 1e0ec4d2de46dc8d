/*
 * Stand-in for Compose graphics: the renamed name of a SolidColor brush. See SolidBrush.
 */
package unnamed;

public final class w43 extends SolidFill {
    public w43(long value) {
        super(value);
    }
}
