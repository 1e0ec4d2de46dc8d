/*
 * Part of the Compose stand-in: maps offsets in a text field's own text to offsets in the text it
 * shows after a visual transformation (OffsetMapping.originalToTransformed).
 */
package unnamed;

public interface OffsetTranslator {
    int toTransformed(int offset);
}
