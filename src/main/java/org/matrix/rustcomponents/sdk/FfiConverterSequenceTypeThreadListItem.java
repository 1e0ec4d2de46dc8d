/*
 * Encodes and decodes lists of ThreadListItem for calls into the Rust library, relying on
 * FfiConverterTypeThreadListItem for every element. The sequence layout read here is a 4-byte
 * count followed by the items back to back, and allocationSize counts both parts. lift, lower and
 * their RustBuffer variants forward to FfiConverterRustBuffer.DefaultImpls with this converter.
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

public final class FfiConverterSequenceTypeThreadListItem implements FfiConverterRustBuffer<List<? extends ThreadListItem>> {
    public static final FfiConverterSequenceTypeThreadListItem INSTANCE = new FfiConverterSequenceTypeThreadListItem();

    private FfiConverterSequenceTypeThreadListItem() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ThreadListItem> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<? extends ThreadListItem> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends ThreadListItem> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<? extends ThreadListItem> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * The result is 4 bytes for the count plus every item's own size. Items of 8, 16 and 40 bytes
     * give 8 + 16 + 40 + 4 = 68.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends ThreadListItem> value) {
        List<? extends ThreadListItem> iter = value;
        List list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iter, 10));
        Iterator iterator = iter.iterator();

        while(iterator.hasNext()) {
            ThreadListItem item = (ThreadListItem)iterator.next();
            list.add(LongBoxer.box(FfiConverterTypeThreadListItem.INSTANCE.allocationSize_I7RO_PI(item)));
        }

        // 4 bytes for the element count
        return CollectionSums.sum(list) + 4L;
    }

    @Override
    public List<ThreadListItem> read(ByteBuffer buf) {
        // Reads the count, then calls the element converter that many times, with each call
        // advancing buf. If fewer than 4 bytes remain for the count, getInt throws
        // BufferUnderflowException.
        int len = buf.getInt();
        List<ThreadListItem> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeThreadListItem.INSTANCE.read(buf));
        }

        return list;
    }

    @Override
    public void write(List<? extends ThreadListItem> values, ByteBuffer buf) {
        List<? extends ThreadListItem> iter = values;
        // Items go out in list iteration order, matching the order read restores.
        Iterator iterator = StringResources.iterate(iter, buf);

        while(iterator.hasNext()) {
            ThreadListItem item = (ThreadListItem)iterator.next();
            FfiConverterTypeThreadListItem.INSTANCE.write(item, buf);
        }

    }
}
