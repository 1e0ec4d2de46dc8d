/*
 * Part of the Compose stand-in: what the cursor anchor controller asks about the field it reports
 * for: the field's value, whose selection and composition it tells the input method of.
 */
package unnamed;

public final class InputCallbacks {
    public final TextLayoutSpec state;

    public InputCallbacks(TextLayoutSpec state) {
        this.state = state;
    }
}
