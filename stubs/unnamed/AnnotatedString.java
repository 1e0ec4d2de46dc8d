/*
 * Stand-in for Compose text's AnnotatedString: a text with styled or annotated ranges. The
 * stand-in draws no styles, so it keeps the text.
 */
package unnamed;

public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    /** AnnotatedString(text, spanStyles), as a paste makes one (BackgroundTask variant 5). */
    public AnnotatedString(String text, java.util.List spanStyles) {
        this(text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    /** The text by the name a text field's layout reads it. */
    public String getChars() {
        return text;
    }

    /** The text by the name SuspendStateLambda's cut (kind 16) reads it. */
    public String getRaw() {
        return text;
    }
}
