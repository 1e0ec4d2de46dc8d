/*
 * Stand-in for the target of Coil's requests, one class with a kind byte as the shrunk code makes
 * it: kind 0 shows a request (request) in a slot (slot, an ImageSlot); kind 9 is a view target, a
 * view (view) with the context it draws in (context).
 */
package unnamed;

import android.view.View;

public final class QueryState {
    public final byte kind;
    public Object slot;
    public Object request;
    public View view;
    public Object context;

    public QueryState(byte kind) {
        this.kind = kind;
    }

    /*
     * Kind 5, a lazy grid's resolved columns (LambdaDispatcher kind 18): each column's width
     * (sizes, as the column sizer calculated them) and where each starts across the grid
     * (offsets, as the arrangement placed them).
     */
    public int[] offsets;
    public int[] sizes;
}
