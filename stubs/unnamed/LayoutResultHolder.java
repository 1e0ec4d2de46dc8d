/*
 * Part of the Compose stand-in: a holder of a text field's last layout (TextLayoutResultProxy),
 * as its coroutines read it: result is the text laid out. og3 is the holder.
 */
package unnamed;

public interface LayoutResultHolder {
    TextLayoutResult getResult();
}
