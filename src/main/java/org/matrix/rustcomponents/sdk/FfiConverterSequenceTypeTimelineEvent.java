/*
 * Converts lists of TimelineEvent to and from the sequence format passed to Rust, in which a
 * 4-byte count precedes the events and FfiConverterTypeTimelineEvent encodes each one. The lift
 * and lower methods only forward to FfiConverterRustBuffer.DefaultImpls with this converter, while
 * the sequence format itself lives in allocationSize, read and write. All three must visit
 * elements in the same order.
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

public final class FfiConverterSequenceTypeTimelineEvent implements FfiConverterRustBuffer<List<? extends TimelineEvent>> {
    /**
     * Single instance; the constructor is private and the class has no fields.
     */
    public static final FfiConverterSequenceTypeTimelineEvent INSTANCE = new FfiConverterSequenceTypeTimelineEvent();

    private FfiConverterSequenceTypeTimelineEvent() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends TimelineEvent> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<? extends TimelineEvent> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends TimelineEvent> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<? extends TimelineEvent> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Size is the count prefix plus each event's size, so four events of 25 bytes need 4 * 25 + 4
     * = 104 bytes.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends TimelineEvent> value) {
        List<? extends TimelineEvent> iter = value;
        List list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iter, 10));
        Iterator iterator = iter.iterator();

        while(iterator.hasNext()) {
            TimelineEvent item = (TimelineEvent)iterator.next();
            list.add(LongBoxer.box(FfiConverterTypeTimelineEvent.INSTANCE.allocationSize_I7RO_PI(item)));
        }

        // 4 bytes for the element count
        return CollectionSums.sum(list) + 4L;
    }

    @Override
    public List<TimelineEvent> read(ByteBuffer buf) {
        // Each element read starts where the previous one stopped, so the events must sit
        // contiguously after the count.
        int len = buf.getInt();
        List<TimelineEvent> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeTimelineEvent.INSTANCE.read(buf));
        }

        return list;
    }

    @Override
    public void write(List<? extends TimelineEvent> values, ByteBuffer buf) {
        List<? extends TimelineEvent> iter = values;
        // Events are written one after another in list order.
        Iterator iterator = StringResources.iterate(iter, buf);

        while(iterator.hasNext()) {
            TimelineEvent item = (TimelineEvent)iterator.next();
            FfiConverterTypeTimelineEvent.INSTANCE.write(item, buf);
        }

    }
}
