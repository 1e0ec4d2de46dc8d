/*
 * Part of the Compose stand-in: a text laid out (TextLayoutResult), with the input it was laid out
 * from. The stand-in breaks lines only at line feeds (none for a single-line field) and sets every
 * character at the same advance (see TextSizing). getCursorRect gives the cursor before offset: a
 * rectangle with no width at the character's left edge, as tall as its line.
 */
package unnamed;

public final class TextLayoutResult extends LayoutResult {
    public final TextDelegate input;

    public TextLayoutResult(TextDelegate input) {
        this.input = input;
    }

    public Bounds getCursorRect(int offset) {
        String text = input.text.text;
        int lineStart = 0;
        int line = 0;
        if (!input.singleLine) {
            for (int i = text.indexOf('\n'); i >= 0 && i < offset; i = text.indexOf('\n', i + 1)) {
                lineStart = i + 1;
                line++;
            }
        }
        float x = (offset - lineStart) * TextSizing.advance(input.style, input.density);
        float lineHeight = TextSizing.lineHeight(input.style, input.density);
        float top = line * lineHeight;
        return new Bounds(x, top, x, top + lineHeight);
    }
}
