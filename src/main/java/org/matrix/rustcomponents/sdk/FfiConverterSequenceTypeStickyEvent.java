/*
 * Serializes and deserializes lists of StickyEvent for the Rust buffer interface, with
 * FfiConverterTypeStickyEvent handling each element. The sequence is read back as a 4-byte signed
 * count followed by the elements in order, so sizing, writing and reading must agree on element
 * order. The four lift and lower methods only forward to FfiConverterRustBuffer.DefaultImpls,
 * passing this converter.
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

public final class FfiConverterSequenceTypeStickyEvent implements FfiConverterRustBuffer<List<? extends StickyEvent>> {
    /**
     * Only instance, since the constructor is private; the class keeps no fields.
     */
    public static final FfiConverterSequenceTypeStickyEvent INSTANCE = new FfiConverterSequenceTypeStickyEvent();

    private FfiConverterSequenceTypeStickyEvent() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends StickyEvent> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<? extends StickyEvent> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends StickyEvent> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<? extends StickyEvent> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Total size is the sum of the per-element sizes plus 4 for the count. For example, three
     * events of 12 bytes each need 3 * 12 + 4 = 40 bytes.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends StickyEvent> value) {
        List<? extends StickyEvent> iter = value;
        List list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iter, 10));
        Iterator iterator = iter.iterator();

        while(iterator.hasNext()) {
            StickyEvent item = (StickyEvent)iterator.next();
            list.add(LongBoxer.box(FfiConverterTypeStickyEvent.INSTANCE.allocationSize_I7RO_PI(item)));
        }

        // 4 bytes for the element count
        return CollectionSums.sum(list) + 4L;
    }

    @Override
    public List<StickyEvent> read(ByteBuffer buf) {
        // A count of zero returns an empty list without reading further. Each element read
        // advances buf, so the elements must follow the count contiguously.
        int len = buf.getInt();
        List<StickyEvent> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeStickyEvent.INSTANCE.read(buf));
        }

        return list;
    }

    @Override
    public void write(List<? extends StickyEvent> values, ByteBuffer buf) {
        List<? extends StickyEvent> iter = values;
        Iterator iterator = StringResources.iterate(iter, buf);

        while(iterator.hasNext()) {
            StickyEvent item = (StickyEvent)iterator.next();
            FfiConverterTypeStickyEvent.INSTANCE.write(item, buf);
        }

    }
}
