/*
 * Part of the Compose stand-in: a holder of a text field's layout, as its coroutines read it:
 * layout is what the text is laid out with (see TextDelegate), null once released. oi1, the
 * field's state, is the holder.
 */
package unnamed;

public interface TextLayoutHolder {
    TextDelegate getLayout();

    void setLayout(TextDelegate layout);
}
