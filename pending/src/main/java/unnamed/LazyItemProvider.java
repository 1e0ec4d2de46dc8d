/*
 * Supplies items to a lazy layout. Count and content type come from itemScope. getKey first checks
 * a cached window in itemCache. itemContent composes one item in a restart group and registers a
 * callback to recompose it. Equality and hash depend only on itemScope.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyItemProvider implements Measurer {
    public ContinuationHandler slotTable;
    public ItemScope itemScope;
    public ItemCache itemCache;

    @Override
    public final int getItemCount() {
        return this.itemScope.getLayout().count;
    }

    @Override
    public final Object getKey(int i) {
        ItemCache cache = this.itemCache;
        Object[] array = (Object[]) cache.items;
        // The cache covers indices from startIndex onward. With startIndex 10 and five entries,
        // i=12 reads entry 2 and i=16 falls back to itemScope.
        int offset = i - cache.startIndex;

        Object cached = (offset < 0 || offset >= array.length) ? null : array[offset];
        if (cached == null) {
            return this.itemScope.getItemAt(i);
        }
        return cached;
    }

    @Override
    public final Object getContentType(int p0) {
        return this.itemScope.getKeyAt(p0);
    }

    @Override
    public final void itemContent(int i, Object key, Composer2 composer, int changed) {
        composer.startGroup(1493551140);
        // Each argument adds one of two bits: 4 or 2 for the index, 32 or 16 for the key, 256 or
        // 128 for this provider.
        int flags = changed | (composer.changed(i) ? 4 : 2) | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // The second argument is false only when bits 2, 16 and 128 are all set and bit 1 is
        // clear.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            final var content = slotTable.content;

            final var items = new ItemLambda((byte) 1);
            items.owner = this;
            items.index = i;

            // Orders the lambda's field writes before it is wrapped.
            VarHandle.storeStoreFence();

            var composed = ErrorHelper.composableLambda(726189336, items, composer);
            // (flags >> 3) & 14 moves bits 16, 32 and 64 to 2, 4 and 8; (flags << 3) & 112 moves
            // bits 2, 4 and 8 to 16, 32 and 64; 3072 is added as is.
            CollectionSums.renderItem(key, i, content, composed, composer, (flags >> 3) & 14 | 3072 | ((flags << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a callback that repeats this call with the same index and key.
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            final ItemRecomposeCallback recompose = new ItemRecomposeCallback((byte) 6);
            recompose.owner = this;
            recompose.index = i;
            recompose.item = key;
            VarHandle.storeStoreFence();
            scope.callback = recompose;
        }
    }

    @Override
    public final int getIndex(Object key) {
        return itemCache.indexOf(key);
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof LazyItemProvider)) {
            return false;
        }
        LazyItemProvider provider = (LazyItemProvider) p0;
        return ErrorHelper.areEqual(itemScope, provider.itemScope);
    }

    @Override
    public final int hashCode() {
        return itemScope.hashCode();
    }
}
