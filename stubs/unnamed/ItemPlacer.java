/*
 * Stand-in for the Compose runtime (served only by Google's repository): a lazy grid line's
 * placement callback (kind 7): the items of the line, the shared index (ref) and the line's layout.
 */
package unnamed;

import java.util.List;

public final class ItemPlacer {
    public final byte kind;
    public Object scope;
    public IndexRef ref;
    public List items;
    public Sequence layout;

    public ItemPlacer(byte kind) {
        this.kind = kind;
    }
}
