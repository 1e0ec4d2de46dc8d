/*
 * Part of the Compose stand-in: a text field's last layout (TextLayoutResultProxy) under its
 * renamed name, holding the text laid out. See LayoutResultHolder.
 */
package unnamed;

public final class og3 implements LayoutResultHolder {
    public final TextLayoutResult value;

    public og3(TextLayoutResult value) {
        this.value = value;
    }

    @Override
    public TextLayoutResult getResult() {
        return value;
    }
}
