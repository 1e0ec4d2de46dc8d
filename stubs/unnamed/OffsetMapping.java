/*
 * Part of the Compose stand-in: how offsets in a text field's own text map to offsets in the text
 * as its visual transformation shows it. OffsetMapper is the mapping the fields hand around.
 */
package unnamed;

public interface OffsetMapping {
    int originalToTransformed(int offset);
}
