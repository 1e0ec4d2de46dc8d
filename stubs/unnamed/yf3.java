/*
 * Stand-in for Compose text: the renamed name of TextFieldValue that the room screen reads its
 * draft by. TextLayoutSpec is the value; yf3(selection, defaults, text) in TextFieldValues.kt is its
 * constructor as a function.
 */
package unnamed;

public interface yf3 {
}
