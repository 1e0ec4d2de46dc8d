/*
 * Stand-in for Compose foundation: d, an R8-merged class of small adapters chosen by kind. Kind 16
 * is the drag scope a scrollable hands its drag logic: the scroll scope it forwards to (y) and the
 * axis it scrolls along (M).
 */
package unnamed;

public final class d {
    public final int kind;
    public s4 y;
    public v82 M;

    public d(int kind) {
        this.kind = kind;
    }
}
