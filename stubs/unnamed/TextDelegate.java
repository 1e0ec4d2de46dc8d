/*
 * Part of the Compose stand-in: what a text field lays its text out with (TextDelegate): the
 * text, its style, the density, the font family resolver and whether the field keeps to one line.
 * layout lays it out with the stand-in's sizes (see TextSizing).
 */
package unnamed;

public final class TextDelegate {
    public final AnnotatedString text;
    public final TextStyle style;
    public final Density density;
    public final Object fontResolver;
    public final boolean singleLine;

    public TextDelegate(AnnotatedString text, TextStyle style, Density density, Object fontResolver, boolean singleLine) {
        this.text = text;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        this.singleLine = singleLine;
    }

    public TextLayoutResult layout() {
        return new TextLayoutResult(this);
    }
}
