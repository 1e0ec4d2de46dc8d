/*
 * Stand-in for Compose text: the renamed name of TextFieldValue that the room screen reads its
 * draft by. TextLayoutSpec is the value.
 */
package unnamed;

public interface yf3 {
}
