/*
 * Part of the Compose stand-in: a holder of a text field's layout, as its coroutines read it:
 * layout is what the text is laid out with (see TextDelegate), null once released. oi1, the
 * field's state, is the holder.
 */
package unnamed;

public interface TextLayoutHolder {
    TextDelegate getLayout();

    void setLayout(TextDelegate layout);

    /** The layout of the text as it stands, or null once released. */
    default LayoutResult layoutResult() {
        TextDelegate layout = getLayout();
        return layout == null ? null : layout.layout();
    }
}
