/*
 * Stand-in for the Compose runtime (served only by Google's repository): the span of a lazy grid
 * item (one column by default).
 */
package unnamed;

public final class SpanInfo {
    public final int span;

    public SpanInfo(int span) {
        this.span = span;
    }
}
