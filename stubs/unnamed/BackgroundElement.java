/*
 * Stand-in for Compose foundation's background, border and clip modifiers: the colour filled
 * behind the content, the outline stroked around it and the shape it is cut to. Nothing is drawn
 * here, so each element only carries its values for the code to read back; kind tells which of the
 * three it is.
 */
package unnamed;

import java.util.Objects;

public final class BackgroundElement implements Modifier.Element {
    static final byte BACKGROUND = 0;
    static final byte BORDER = 1;
    static final byte CLIP = 2;

    public final byte kind;
    public final long color;
    public final float width;
    public final Shape shape;

    BackgroundElement(byte kind, long color, float width, Shape shape) {
        this.kind = kind;
        this.color = color;
        this.width = width;
        this.shape = shape;
    }

    public static Modifier2 background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(BACKGROUND, color, 0f, shape));
    }

    public static Modifier2 border(Modifier modifier, float width, long color, Shape shape) {
        return modifier.then(new BackgroundElement(BORDER, color, width, shape));
    }

    public static Modifier2 clip(Modifier modifier, Shape shape) {
        return modifier.then(new BackgroundElement(CLIP, Color.Unspecified, 0f, shape));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BackgroundElement)) {
            return false;
        }
        BackgroundElement that = (BackgroundElement) other;
        return kind == that.kind && color == that.color && width == that.width && Objects.equals(shape, that.shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, color, width, shape);
    }

    @Override
    public String toString() {
        switch (kind) {
            case BACKGROUND:
                return "background(" + Color.format(color) + ", " + shape + ")";
            case BORDER:
                return "border(" + width + ".dp, " + Color.format(color) + ", " + shape + ")";
            default:
                return "clip(" + shape + ")";
        }
    }
}
