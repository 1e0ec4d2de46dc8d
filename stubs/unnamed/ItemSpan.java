/*
 * Stand-in for Compose foundation's GridItemSpan(currentLineSpan): a grid item's span, the number
 * of cells it takes in its line, packed as a long as the grid reads it. SpanWrapper boxes it.
 */
package unnamed;

public final class ItemSpan {
    private ItemSpan() {
    }

    public static long of(int currentLineSpan) {
        return currentLineSpan;
    }
}
