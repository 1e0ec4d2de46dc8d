/*
 * Converts lists of SlidingSyncVersion between Java and the RustBuffer encoding: a four-byte
 * count, then each element encoded by FfiConverterTypeSlidingSyncVersion in list order. The size
 * from allocationSize_I7RO_PI must cover everything write emits, since the DefaultImpls lowering
 * routines that receive this converter depend on it. read rebuilds a fresh ArrayList in the same
 * order.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BufferSequences;
import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;

public final class FfiConverterSequenceTypeSlidingSyncVersion implements FfiConverterRustBuffer<List<? extends SlidingSyncVersion>> {
    public static final FfiConverterSequenceTypeSlidingSyncVersion INSTANCE = new FfiConverterSequenceTypeSlidingSyncVersion();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends SlidingSyncVersion> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<SlidingSyncVersion> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends SlidingSyncVersion> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    /**
     * Private, so INSTANCE is the only converter object created.
     */
    private FfiConverterSequenceTypeSlidingSyncVersion() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends SlidingSyncVersion> value) {
        ArrayList sizes = new ArrayList(CollectionSizes.sizeOrDefault(value, 10));
        // An empty list contributes no element sizes, so its encoding needs only the four-byte
        // count.
        for (SlidingSyncVersion item : value) {
            sizes.add(LongBoxer.box(FfiConverterTypeSlidingSyncVersion.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // The element sizes plus the four-byte count prefix
        return CollectionSums.sum(sizes) + 4L;
    }

    @Override
    public List<SlidingSyncVersion> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public void write(List<? extends SlidingSyncVersion> value, ByteBuffer buf) {
        Iterator it = BufferSequences.iterator(value, buf);
        while (it.hasNext()) {
            SlidingSyncVersion item = (SlidingSyncVersion) it.next();
            FfiConverterTypeSlidingSyncVersion.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SlidingSyncVersion> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException when fewer than four bytes remain, rather than
        // returning a partial list.
        int len = buf.getInt();
        ArrayList<SlidingSyncVersion> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            result.add(FfiConverterTypeSlidingSyncVersion.INSTANCE.read(buf));
        }
        return result;
    }
}
