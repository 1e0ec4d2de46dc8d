/*
 * Writes and reads a List<SpaceFilter> in the count-prefixed RustBuffer layout and hands each
 * element to FfiConverterTypeSpaceFilter. allocationSize_I7RO_PI sums the element sizes plus four
 * for the count. write emits the elements in order, and read takes the count and then exactly that
 * many elements.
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

public final class FfiConverterSequenceTypeSpaceFilter implements FfiConverterRustBuffer<List<SpaceFilter>> {
    public static final FfiConverterSequenceTypeSpaceFilter INSTANCE = new FfiConverterSequenceTypeSpaceFilter();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<SpaceFilter> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<SpaceFilter> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<SpaceFilter> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterSequenceTypeSpaceFilter() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<SpaceFilter> value) {
        ArrayList sizes = new ArrayList(CollectionSizes.sizeOrDefault(value, 10));
        // Two filters of 6 bytes each give 6 + 6 + 4 = 16 bytes.
        for (SpaceFilter item : value) {
            sizes.add(LongBoxer.box(FfiConverterTypeSpaceFilter.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // The element sizes plus the four-byte count prefix
        return CollectionSums.sum(sizes) + 4L;
    }

    @Override
    public List<SpaceFilter> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public void write(List<SpaceFilter> value, ByteBuffer buf) {
        // The Iterator is raw, so the cast below is needed, and an element that is not a
        // SpaceFilter would fail with ClassCastException.
        Iterator it = BufferSequences.iterator(value, buf);
        while (it.hasNext()) {
            SpaceFilter item = (SpaceFilter) it.next();
            FfiConverterTypeSpaceFilter.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SpaceFilter> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList<SpaceFilter> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Elements are appended in the order they are read, which matches the list order write
            // used.
            result.add(FfiConverterTypeSpaceFilter.INSTANCE.read(buf));
        }
        return result;
    }
}
