/*
 * Handles lists of TimelineDiff crossing the Rust boundary as a 4-byte count followed by each
 * diff, encoded by FfiConverterTypeTimelineDiff. allocationSize, write and read must agree on that
 * layout and on element order, because read rebuilds the list purely from the count and successive
 * element reads. The lift and lower entry points forward to FfiConverterRustBuffer.DefaultImpls
 * with this converter.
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

public final class FfiConverterSequenceTypeTimelineDiff implements FfiConverterRustBuffer<List<? extends TimelineDiff>> {
    public static final FfiConverterSequenceTypeTimelineDiff INSTANCE = new FfiConverterSequenceTypeTimelineDiff();

    private FfiConverterSequenceTypeTimelineDiff() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends TimelineDiff> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<? extends TimelineDiff> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends TimelineDiff> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<? extends TimelineDiff> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Collects each diff's size into a boxed list, sums it and adds the 4-byte count. Diffs of 5
     * and 7 bytes give 16.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends TimelineDiff> value) {
        List<? extends TimelineDiff> iter = value;
        List list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iter, 10));
        Iterator iterator = iter.iterator();

        while(iterator.hasNext()) {
            TimelineDiff item = (TimelineDiff)iterator.next();
            list.add(LongBoxer.box(FfiConverterTypeTimelineDiff.INSTANCE.allocationSize_I7RO_PI(item)));
        }

        // 4 bytes for the element count
        return CollectionSums.sum(list) + 4L;
    }

    @Override
    public List<TimelineDiff> read(ByteBuffer buf) {
        // The count sizes the ArrayList up front, so a negative count throws
        // IllegalArgumentException before any element is read.
        int len = buf.getInt();
        List<TimelineDiff> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeTimelineDiff.INSTANCE.read(buf));
        }

        return list;
    }

    @Override
    public void write(List<? extends TimelineDiff> values, ByteBuffer buf) {
        List<? extends TimelineDiff> iter = values;
        // Order matters: read returns the diffs in the order they are written here.
        Iterator iterator = StringResources.iterate(iter, buf);

        while(iterator.hasNext()) {
            TimelineDiff item = (TimelineDiff)iterator.next();
            FfiConverterTypeTimelineDiff.INSTANCE.write(item, buf);
        }

    }
}
