/*
 * Converts lists of SpaceRoom to and from the buffer layout used across the Rust boundary: a
 * 4-byte count followed by each element as encoded by FfiConverterTypeSpaceRoom. The lift and
 * lower entry points forward to FfiConverterRustBuffer.DefaultImpls with this converter. Sizing,
 * reading and writing here define the layout, and all three must visit elements in the same order.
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

public final class FfiConverterSequenceTypeSpaceRoom implements FfiConverterRustBuffer<List<? extends SpaceRoom>> {
    public static final FfiConverterSequenceTypeSpaceRoom INSTANCE = new FfiConverterSequenceTypeSpaceRoom();

    private FfiConverterSequenceTypeSpaceRoom() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends SpaceRoom> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<? extends SpaceRoom> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends SpaceRoom> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<? extends SpaceRoom> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Adds each element's size, as reported by the element converter, to the 4-byte count prefix.
     * Rooms of 30 and 50 bytes give 30 + 50 + 4 = 84, and an empty list gives 4.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends SpaceRoom> value) {
        List<? extends SpaceRoom> iter = value;
        List list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iter, 10));
        Iterator iterator = iter.iterator();

        while(iterator.hasNext()) {
            SpaceRoom item = (SpaceRoom)iterator.next();
            list.add(LongBoxer.box(FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(item)));
        }

        // 4 bytes for the element count
        return CollectionSums.sum(list) + 4L;
    }

    @Override
    public List<SpaceRoom> read(ByteBuffer buf) {
        // The count comes first and fixes how many elements follow. Zero yields an empty list, and
        // a negative value makes the ArrayList constructor throw.
        int len = buf.getInt();
        List<SpaceRoom> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeSpaceRoom.INSTANCE.read(buf));
        }

        return list;
    }

    @Override
    public void write(List<? extends SpaceRoom> values, ByteBuffer buf) {
        List<? extends SpaceRoom> iter = values;
        // Each room is appended at buf's current position in list order, which is the same order
        // read rebuilds them in.
        Iterator iterator = StringResources.iterate(iter, buf);

        while(iterator.hasNext()) {
            SpaceRoom item = (SpaceRoom)iterator.next();
            FfiConverterTypeSpaceRoom.INSTANCE.write(item, buf);
        }

    }
}
