/*
 * Stand-in for material3: the renamed name of the ColorScheme, the last of its names, whose fields
 * are named by their place in ColorScheme's constructor: h secondaryContainer, s onSurfaceVariant,
 * w error, y errorContainer. See ColorScheme.
 */
package unnamed;

public final class a20 extends Palette {
    public final long h;
    public final long s;
    public final long w;
    public final long y;

    a20(ColorScheme scheme) {
        super(scheme);
        h = secondaryContainer;
        s = onSurfaceVariant;
        w = error;
        y = errorContainer;
    }
}
