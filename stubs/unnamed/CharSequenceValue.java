/*
 * Part of the Compose stand-in: one of the names the screens give a text field's value
 * (TextFieldValue, see TextLayoutSpec, which is it).
 */
package unnamed;

public interface CharSequenceValue {
}
