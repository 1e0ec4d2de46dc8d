/*
 * Reads and writes lists of TimelineItem in the count-prefixed layout used for the Rust buffer
 * interface, delegating each item to FfiConverterTypeTimelineItem. The sequence is a 4-byte count
 * followed by the items in list order, and allocationSize reports that total. lift, lower,
 * liftFromRustBuffer and lowerIntoRustBuffer forward to FfiConverterRustBuffer.DefaultImpls with
 * this converter.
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

public final class FfiConverterSequenceTypeTimelineItem implements FfiConverterRustBuffer<List<? extends TimelineItem>> {
    /**
     * The only instance, since the constructor is private.
     */
    public static final FfiConverterSequenceTypeTimelineItem INSTANCE = new FfiConverterSequenceTypeTimelineItem();

    private FfiConverterSequenceTypeTimelineItem() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends TimelineItem> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<? extends TimelineItem> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends TimelineItem> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<? extends TimelineItem> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Adds 4 bytes for the count to the sum of the item sizes. A single 50-byte item gives 54, and
     * an empty list gives 4.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends TimelineItem> value) {
        List<? extends TimelineItem> iter = value;
        List list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iter, 10));
        Iterator iterator = iter.iterator();

        while(iterator.hasNext()) {
            TimelineItem item = (TimelineItem)iterator.next();
            list.add(LongBoxer.box(FfiConverterTypeTimelineItem.INSTANCE.allocationSize_I7RO_PI(item)));
        }

        // 4 bytes for the element count
        return CollectionSums.sum(list) + 4L;
    }

    @Override
    public List<TimelineItem> read(ByteBuffer buf) {
        // A count of zero returns an empty list. If fewer than 4 bytes remain, getInt throws
        // BufferUnderflowException.
        int len = buf.getInt();
        List<TimelineItem> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeTimelineItem.INSTANCE.read(buf));
        }

        return list;
    }

    @Override
    public void write(List<? extends TimelineItem> values, ByteBuffer buf) {
        List<? extends TimelineItem> iter = values;
        // Items are written in iteration order, each directly after the last, which is the order
        // read restores.
        Iterator iterator = StringResources.iterate(iter, buf);

        while(iterator.hasNext()) {
            TimelineItem item = (TimelineItem)iterator.next();
            FfiConverterTypeTimelineItem.INSTANCE.write(item, buf);
        }

    }
}
