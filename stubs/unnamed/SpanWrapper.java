/*
 * Stand-in for Compose foundation: a grid item's span (see ItemSpan) boxed as the object a span
 * lambda returns; currentLineSpan is the number of cells the item takes.
 */
package unnamed;

public final class SpanWrapper {
    public final int currentLineSpan;

    private SpanWrapper(long packed) {
        this.currentLineSpan = (int) packed;
    }

    public static SpanWrapper wrap(long packed) {
        return new SpanWrapper(packed);
    }
}
