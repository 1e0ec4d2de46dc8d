/*
 * Converts a list of SearchServiceResult values to and from a RustBuffer layout made of a
 * four-byte count followed by each element as encoded by FfiConverterTypeSearchServiceResult.
 * allocationSize_I7RO_PI reports how many bytes that layout takes, write produces it, and read
 * reverses write. The lift and lower methods pass this converter to the shared DefaultImpls
 * routines. The class keeps no fields, so every caller shares INSTANCE.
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

public final class FfiConverterSequenceTypeSearchServiceResult implements FfiConverterRustBuffer<List<? extends SearchServiceResult>> {
    public static final FfiConverterSequenceTypeSearchServiceResult INSTANCE = new FfiConverterSequenceTypeSearchServiceResult();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends SearchServiceResult> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<SearchServiceResult> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends SearchServiceResult> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterSequenceTypeSearchServiceResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends SearchServiceResult> value) {
        ArrayList sizes = new ArrayList(CollectionSizes.sizeOrDefault(value, 10));
        // Each element's size comes from the element converter: two elements of 5 and 7 bytes give
        // 5 + 7 + 4 = 16, and an empty list gives 4.
        for (SearchServiceResult item : value) {
            sizes.add(LongBoxer.box(FfiConverterTypeSearchServiceResult.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // The element sizes plus the four-byte count prefix
        return CollectionSums.sum(sizes) + 4L;
    }

    @Override
    public List<SearchServiceResult> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public void write(List<? extends SearchServiceResult> value, ByteBuffer buf) {
        Iterator it = BufferSequences.iterator(value, buf);
        while (it.hasNext()) {
            SearchServiceResult item = (SearchServiceResult) it.next();
            FfiConverterTypeSearchServiceResult.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SearchServiceResult> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and
        // fewer than four remaining bytes make getInt throw BufferUnderflowException.
        int len = buf.getInt();
        ArrayList<SearchServiceResult> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            result.add(FfiConverterTypeSearchServiceResult.INSTANCE.read(buf));
        }
        return result;
    }
}
