/*
 * Translates between Java lists of ThreadListUpdate and the count-prefixed byte sequence exchanged
 * with Rust, using FfiConverterTypeThreadListUpdate for each entry. Size calculation, writing and
 * reading all process entries in list order, and the reader relies on the leading 4-byte count to
 * know where the sequence ends. The lift and lower methods forward to
 * FfiConverterRustBuffer.DefaultImpls, passing this converter.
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

public final class FfiConverterSequenceTypeThreadListUpdate implements FfiConverterRustBuffer<List<? extends ThreadListUpdate>> {
    /**
     * Shared instance with no fields; the private constructor allows no others.
     */
    public static final FfiConverterSequenceTypeThreadListUpdate INSTANCE = new FfiConverterSequenceTypeThreadListUpdate();

    private FfiConverterSequenceTypeThreadListUpdate() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ThreadListUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<? extends ThreadListUpdate> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends ThreadListUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<? extends ThreadListUpdate> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Sums the per-update sizes and adds 4 for the count. An empty list needs exactly 4 bytes, and
     * two updates of 9 and 11 bytes need 24.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends ThreadListUpdate> value) {
        List<? extends ThreadListUpdate> iter = value;
        List list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iter, 10));
        Iterator iterator = iter.iterator();

        while(iterator.hasNext()) {
            ThreadListUpdate item = (ThreadListUpdate)iterator.next();
            list.add(LongBoxer.box(FfiConverterTypeThreadListUpdate.INSTANCE.allocationSize_I7RO_PI(item)));
        }

        // 4 bytes for the element count
        return CollectionSums.sum(list) + 4L;
    }

    @Override
    public List<ThreadListUpdate> read(ByteBuffer buf) {
        // The count is a signed 32-bit value read from buf's current position. Zero returns an
        // empty list.
        int len = buf.getInt();
        List<ThreadListUpdate> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeThreadListUpdate.INSTANCE.read(buf));
        }

        return list;
    }

    @Override
    public void write(List<? extends ThreadListUpdate> values, ByteBuffer buf) {
        List<? extends ThreadListUpdate> iter = values;
        // Each update is written right after the previous one, in iteration order.
        Iterator iterator = StringResources.iterate(iter, buf);

        while(iterator.hasNext()) {
            ThreadListUpdate item = (ThreadListUpdate)iterator.next();
            FfiConverterTypeThreadListUpdate.INSTANCE.write(item, buf);
        }

    }
}
