/*
 * Encodes and decodes lists of SearchServiceResultsUpdate as a four-byte count followed by each
 * element, written by FfiConverterTypeSearchServiceResultsUpdate. The size method, write and read
 * must all agree on this layout, because the DefaultImpls lift and lower routines receive this
 * converter and use all three. Only INSTANCE exists, because the constructor is private.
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

public final class FfiConverterSequenceTypeSearchServiceResultsUpdate implements FfiConverterRustBuffer<List<? extends SearchServiceResultsUpdate>> {
    public static final FfiConverterSequenceTypeSearchServiceResultsUpdate INSTANCE = new FfiConverterSequenceTypeSearchServiceResultsUpdate();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends SearchServiceResultsUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<SearchServiceResultsUpdate> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends SearchServiceResultsUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterSequenceTypeSearchServiceResultsUpdate() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends SearchServiceResultsUpdate> value) {
        // The constructor argument only presizes the list of element sizes and has no effect on
        // the returned total.
        ArrayList sizes = new ArrayList(CollectionSizes.sizeOrDefault(value, 10));
        for (SearchServiceResultsUpdate item : value) {
            sizes.add(LongBoxer.box(FfiConverterTypeSearchServiceResultsUpdate.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // The element sizes plus the four-byte count prefix
        return CollectionSums.sum(sizes) + 4L;
    }

    @Override
    public List<SearchServiceResultsUpdate> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public void write(List<? extends SearchServiceResultsUpdate> value, ByteBuffer buf) {
        // Elements go out in list order, each encoded straight after the previous one, and read
        // relies on that order and on the count coming first.
        Iterator it = BufferSequences.iterator(value, buf);
        while (it.hasNext()) {
            SearchServiceResultsUpdate item = (SearchServiceResultsUpdate) it.next();
            FfiConverterTypeSearchServiceResultsUpdate.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SearchServiceResultsUpdate> read(ByteBuffer buf) {
        int len = buf.getInt();
        // A zero count yields an empty list, and no further bytes are read.
        ArrayList<SearchServiceResultsUpdate> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            result.add(FfiConverterTypeSearchServiceResultsUpdate.INSTANCE.read(buf));
        }
        return result;
    }
}
