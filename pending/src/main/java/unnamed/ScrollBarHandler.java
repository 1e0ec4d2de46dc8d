/*
 * Runs one of six zero-argument actions on the ScrollTarget in syncManager, picked by $id at
 * construction; syncManager must be set before invoke.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;

public final class ScrollBarHandler implements ComposeAction {
    public ScrollTarget syncManager;
    public final byte $id;

    public ScrollBarHandler(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.$id;
        Unit unit = ym3.a;
        ScrollTarget scrollTarget = this.syncManager;
        switch (b) {
            case 0:
                ScrollHelpers.reset(scrollTarget);
                return unit;
            case 1:
                scrollTarget.reactionBar.update();
                return unit;
            case 2: {
                // Id 2 is the only one that returns data: a new SparseArray filled by saving the
                // recyclerView's view hierarchy state, instead of ym3.a.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                scrollTarget.recyclerView.saveHierarchyState(sparseArray);
                return sparseArray;
            }
            case 3:
                ScrollTarget.refresh(scrollTarget);
                return unit;
            case 4: {
                View view = scrollTarget.recyclerView;
                scrollTarget.onScrollStart.invoke(view);
                return unit;
            }
            // Covers id 5 and any other unmatched id, passing recyclerView to onScrollEnd.
            default: {
                View view = scrollTarget.recyclerView;
                scrollTarget.onScrollEnd.invoke(view);
                return unit;
            }
        }
    }
}
