/*
 * Part of the Compose stand-in: the name a text field's cursor gives a laid out text
 * (TextLayoutResult, which is it). paragraphs are the laid out paragraphs (MultiParagraph); the
 * stand-in lays a text out in one piece, so they are the result itself, and cursorRect is its
 * getCursorRect.
 */
package unnamed;

public abstract class LayoutResult {
    public final LayoutResult paragraphs = this;

    public abstract Bounds getCursorRect(int offset);

    public final Bounds cursorRect(int offset) {
        return getCursorRect(offset);
    }
}
