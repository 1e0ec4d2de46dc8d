/*
 * Moves lists of StickyEventRemoval across the Rust boundary by reading and writing a
 * count-prefixed sequence, delegating each element to FfiConverterTypeStickyEventRemoval. Callers
 * go through lift or lower, which forward to FfiConverterRustBuffer.DefaultImpls with this
 * converter, while allocationSize, read and write here decide the bytes. read expects a 4-byte
 * count followed by the elements in the same order write emits them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;
import unnamed.StringResources;

public final class FfiConverterSequenceTypeStickyEventRemoval implements FfiConverterRustBuffer<List<? extends StickyEventRemoval>> {
    public static final FfiConverterSequenceTypeStickyEventRemoval INSTANCE = new FfiConverterSequenceTypeStickyEventRemoval();

    private FfiConverterSequenceTypeStickyEventRemoval() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends StickyEventRemoval> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<? extends StickyEventRemoval> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends StickyEventRemoval> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<? extends StickyEventRemoval> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Boxes each element's size into a temporary list, sums it, then adds 4 for the count prefix.
     * A single removal of 20 bytes gives 24.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends StickyEventRemoval> value) {
        List<? extends StickyEventRemoval> iter = value;
        List list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iter, 10));
        Iterator iterator = iter.iterator();

        while(iterator.hasNext()) {
            StickyEventRemoval item = (StickyEventRemoval)iterator.next();
            list.add(LongBoxer.box(FfiConverterTypeStickyEventRemoval.INSTANCE.allocationSize_I7RO_PI(item)));
        }

        // 4 bytes for the element count
        return CollectionSums.sum(list) + 4L;
    }

    @Override
    public List<StickyEventRemoval> read(ByteBuffer buf) {
        // The signed int count sizes the result list up front. A negative count throws from the
        // ArrayList constructor, and zero returns an empty list.
        int len = buf.getInt();
        List<StickyEventRemoval> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeStickyEventRemoval.INSTANCE.read(buf));
        }

        return list;
    }

    @Override
    public void write(List<? extends StickyEventRemoval> values, ByteBuffer buf) {
        List<? extends StickyEventRemoval> iter = values;
        // The iterator is obtained through StringResources.iterate, which also receives buf. Each
        // removal is then written where the previous one ended.
        Iterator iterator = StringResources.iterate(iter, buf);

        while(iterator.hasNext()) {
            StickyEventRemoval item = (StickyEventRemoval)iterator.next();
            FfiConverterTypeStickyEventRemoval.INSTANCE.write(item, buf);
        }

    }
}
