/*
 * Stand-in for Compose foundation: the composing of one item of a lazy layout under its key
 * (SkippableItem). The item's content runs in a group keyed by the item's key, so an item keeps
 * its remembered values when it moves to another index. The saveable state holder is the one the
 * item content factory holds; the stand-in keeps nothing across an item's leaving.
 */
package unnamed;

public final class FloatArrayHolder {
    private FloatArrayHolder() {
    }

    public static void item(Measurer items, Object stateHolder, int index, Object key, Composer2 composer, int changed) {
        composer.startReusableGroup(key);
        items.itemContent(index, key, composer, 0);
        composer.end(false);
    }
}
