/*
 * Handles the RustBuffer form of List<? extends SpaceFilterUpdate>: a four-byte count followed by
 * the updates in order, each written or read by FfiConverterTypeSpaceFilterUpdate. The wildcard
 * lets callers pass lists of any SpaceFilterUpdate subtype, while read and lift always return a
 * plain List<SpaceFilterUpdate>. lift, lower and their RustBuffer variants pass this converter to
 * DefaultImpls, which calls the size, write and read methods here.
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

public final class FfiConverterSequenceTypeSpaceFilterUpdate implements FfiConverterRustBuffer<List<? extends SpaceFilterUpdate>> {
    public static final FfiConverterSequenceTypeSpaceFilterUpdate INSTANCE = new FfiConverterSequenceTypeSpaceFilterUpdate();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends SpaceFilterUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<SpaceFilterUpdate> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends SpaceFilterUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterSequenceTypeSpaceFilterUpdate() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends SpaceFilterUpdate> value) {
        // The constructor argument only presizes the sizes list, and the total depends on the
        // elements alone.
        ArrayList sizes = new ArrayList(CollectionSizes.sizeOrDefault(value, 10));
        for (SpaceFilterUpdate item : value) {
            sizes.add(LongBoxer.box(FfiConverterTypeSpaceFilterUpdate.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // The element sizes plus the four-byte count prefix
        return CollectionSums.sum(sizes) + 4L;
    }

    @Override
    public List<SpaceFilterUpdate> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public void write(List<? extends SpaceFilterUpdate> value, ByteBuffer buf) {
        Iterator it = BufferSequences.iterator(value, buf);
        while (it.hasNext()) {
            SpaceFilterUpdate item = (SpaceFilterUpdate) it.next();
            // Each update is written directly after the previous one with no separator, so read
            // must take them back with the same element converter.
            FfiConverterTypeSpaceFilterUpdate.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SpaceFilterUpdate> read(ByteBuffer buf) {
        // With len 0 no element is read and an empty list is returned.
        int len = buf.getInt();
        ArrayList<SpaceFilterUpdate> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            result.add(FfiConverterTypeSpaceFilterUpdate.INSTANCE.read(buf));
        }
        return result;
    }
}
