/*
 * Stand-in for the Compose runtime (served only by Google's repository): a lazy layout's measure
 * scope: its item provider (M), the measurables already made per index (N), the item content
 * factory (x) and the subcomposition (y) that turns an item's content into its measurables.
 */
package unnamed;

import java.util.List;

public final class vg1 {
    public tg1 M;
    public ObjectCache N;
    public ContentFactory x;
    public Subcomposer y;

    public interface ContentFactory {
        my0 a(int index, Object key, Object contentType);
    }

    public interface Subcomposer {
        List u(my0 content, Object slotId);
    }
}
