/*
 * Stand-in for Compose text's TextFieldValue, under the name the screens give it: the content of a
 * text field, its selection (a packed TextRange; a cursor where start and end meet) and the range
 * an input method is composing, if any. A text field that takes a TextFieldValue gets a new one
 * for each edit; one typed whole puts the cursor at its end. yf3 is its renamed name.
 */
package unnamed;

import java.util.Objects;

public final class TextLayoutSpec implements CharSequenceValue, yf3 {
    public final AnnotatedString content;
    public final String text;
    public final long selection;
    public final TextRange composition;

    public TextLayoutSpec(String text, long selection, TextRange composition) {
        this.content = new AnnotatedString(text);
        this.text = text;
        int length = text.length();
        this.selection = TextRange.pack(Math.max(0, Math.min(TextRange.start(selection), length)),
                Math.max(0, Math.min(TextRange.end(selection), length)));
        this.composition = composition;
    }

    /** The text typed whole, with the cursor after it. */
    public TextLayoutSpec(String text) {
        this(text, TextRange.pack(text.length(), text.length()), null);
    }

    /**
     * TextFieldValue(text, selection) as callers make it with its defaults mask: bit 0 leaves the
     * text empty, bit 1 puts the cursor at 0, bit 2 leaves no composition.
     */
    public TextLayoutSpec(long selection, int defaults, String text) {
        this((defaults & 1) != 0 ? "" : text, (defaults & 2) != 0 ? 0L : selection, null);
    }

    /** The content, as a paste reads it (annotatedText; BackgroundTask variant 5). */
    public AnnotatedString getAnnotatedText() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextLayoutSpec)) {
            return false;
        }
        TextLayoutSpec that = (TextLayoutSpec) other;
        return text.equals(that.text) && selection == that.selection && Objects.equals(composition, that.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, selection, composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=TextRange(" + TextRange.start(selection) + ", "
                + TextRange.end(selection) + "), composition=" + composition + ")";
    }
}
