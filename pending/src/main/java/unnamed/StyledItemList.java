/*
 * Holds a styled list: a name, a weight, four paddings, two spacings, an items list and an entries
 * ArrayList. equals and hashCode cover all of these fields, but iteration walks only entries.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StyledItemList extends ItemBase implements Iterable, IterableMarker {
    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;
    public float paddingBottom;
    public float spacing;
    public float verticalSpacing;
    public List items;
    public ArrayList entries;
    public String name;
    public float weight;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so only StyledItemList instances can match. Floats are compared with
        // ==, so a NaN field makes two distinct objects unequal, and 0.0 matches -0.0.
        if (obj == null || !(obj instanceof StyledItemList)) {
            return false;
        }
        StyledItemList streamsStyledItemList = (StyledItemList) obj;
        // name and items are compared through CommonUtils.areEqual. entries.equals needs this
        // object's entries to be non-null.
        return CommonUtils.areEqual(this.name, streamsStyledItemList.name) && this.weight == streamsStyledItemList.weight && this.paddingStart == streamsStyledItemList.paddingStart && this.paddingTop == streamsStyledItemList.paddingTop && this.paddingEnd == streamsStyledItemList.paddingEnd && this.paddingBottom == streamsStyledItemList.paddingBottom && this.spacing == streamsStyledItemList.spacing && this.verticalSpacing == streamsStyledItemList.verticalSpacing && CommonUtils.areEqual(this.items, streamsStyledItemList.items) && this.entries.equals(streamsStyledItemList.entries);
    }

    @Override
    public final int hashCode() {
        // Folds the fields, passing 31 at every step, in this order: name, weight, paddingStart,
        // paddingTop, paddingEnd, paddingBottom, spacing, verticalSpacing, items. It then adds the
        // hash of entries. A null name or null entries throws NullPointerException.
        return this.entries.hashCode() + ListHashes.combineListHash(this.items, StringResources.combineFloatHash(this.verticalSpacing, StringResources.combineFloatHash(this.spacing, StringResources.combineFloatHash(this.paddingBottom, StringResources.combineFloatHash(this.paddingEnd, StringResources.combineFloatHash(this.paddingTop, StringResources.combineFloatHash(this.paddingStart, StringResources.combineFloatHash(this.weight, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Iterates entries, not items. The fence orders the store of the wrapped iterator before
        // the ItemIterator is returned.
        ItemIterator itemIterator = new ItemIterator((byte) 1);
        itemIterator.iterator = this.entries.iterator();
        VarHandle.storeStoreFence();
        return itemIterator;
    }
}
