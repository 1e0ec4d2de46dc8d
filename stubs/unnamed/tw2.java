/*
 * Stand-in for Compose foundation: the renamed name of Selection, the two ends of a text selection
 * (sw2) and whether the end comes before the start.
 */
package unnamed;

public final class tw2 {
    public final sw2 start;
    public final sw2 end;
    public final boolean handlesCrossed;

    public tw2(sw2 start, sw2 end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
