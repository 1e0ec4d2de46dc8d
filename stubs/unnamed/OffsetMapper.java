/*
 * Part of the Compose stand-in: the offset mapping of a text field's visual transformation. Every
 * transformation the stand-in has (VisualTransform: none, or one bullet per character) keeps the
 * text's length and order, so an offset maps to the same offset.
 */
package unnamed;

public class OffsetMapper implements OffsetMapping {
    @Override
    public int originalToTransformed(int offset) {
        return offset;
    }

    /** originalToTransformed under the name a suggested selection (IncomingCallWakeLock kind 2) calls. */
    public int map(int offset) {
        return originalToTransformed(offset);
    }
}
