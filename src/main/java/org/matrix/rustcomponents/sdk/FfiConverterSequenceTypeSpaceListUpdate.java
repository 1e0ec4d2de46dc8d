/*
 * Lowers lists of SpaceListUpdate into a RustBuffer layout of a four-byte count plus the elements,
 * each encoded by FfiConverterTypeSpaceListUpdate, and lifts that layout back into an ArrayList.
 * The size from allocationSize_I7RO_PI must cover everything write emits. read must see the bytes
 * in the same order write produced them.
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

public final class FfiConverterSequenceTypeSpaceListUpdate implements FfiConverterRustBuffer<List<? extends SpaceListUpdate>> {
    public static final FfiConverterSequenceTypeSpaceListUpdate INSTANCE = new FfiConverterSequenceTypeSpaceListUpdate();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends SpaceListUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<SpaceListUpdate> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends SpaceListUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterSequenceTypeSpaceListUpdate() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends SpaceListUpdate> value) {
        // An update encoded in 9 bytes and another in 3 give 9 + 3 + 4 = 16.
        ArrayList sizes = new ArrayList(CollectionSizes.sizeOrDefault(value, 10));
        for (SpaceListUpdate item : value) {
            sizes.add(LongBoxer.box(FfiConverterTypeSpaceListUpdate.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // The element sizes plus the four-byte count prefix
        return CollectionSums.sum(sizes) + 4L;
    }

    @Override
    public List<SpaceListUpdate> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public void write(List<? extends SpaceListUpdate> value, ByteBuffer buf) {
        // Elements are emitted in list order after whatever BufferSequences.iterator places in
        // buf, and read expects the count to come first.
        Iterator it = BufferSequences.iterator(value, buf);
        while (it.hasNext()) {
            SpaceListUpdate item = (SpaceListUpdate) it.next();
            FfiConverterTypeSpaceListUpdate.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SpaceListUpdate> read(ByteBuffer buf) {
        int len = buf.getInt();
        // Every element read moves buf forward, so after the loop buf sits just past the list.
        ArrayList<SpaceListUpdate> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            result.add(FfiConverterTypeSpaceListUpdate.INSTANCE.read(buf));
        }
        return result;
    }
}
