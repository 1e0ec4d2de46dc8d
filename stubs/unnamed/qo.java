/*
 * Stand-in for Compose foundation's BorderStroke: the width in dp and the colour of a border drawn
 * round a card or surface. Nothing is drawn, so it is kept only to be compared and printed. The
 * screens also type it BorderSpec and make it through Borders.of.
 */
package unnamed;

public final class qo implements BorderSpec {
    public final float width;
    public final long color;

    public qo(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qo && ((qo) other).width == width && ((qo) other).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "BorderStroke(" + width + ".dp, " + Color.format(color) + ")";
    }
}
