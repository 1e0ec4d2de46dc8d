/*
 * Serializes lists of RoomHero for RustBuffer transfer, delegating each element to
 * FfiConverterTypeRoomHero.INSTANCE. The layout read expects is a 4-byte count, then that many
 * items back to back. allocationSize_I7RO_PI reserves 4 bytes plus every item's size. write puts
 * the items into the buffer in list order. The lift and lower methods route through the
 * FfiConverterRustBuffer defaults.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;
import unnamed.StringResources;

public final class FfiConverterSequenceTypeRoomHero implements FfiConverterRustBuffer<List<RoomHero>> {
    /**
     * The constructor is private, so this is the only instance; the class has no fields of its own
     * and so no shared mutable state.
     */
    public static final FfiConverterSequenceTypeRoomHero INSTANCE = new FfiConverterSequenceTypeRoomHero();

    private FfiConverterSequenceTypeRoomHero() {
    }

    /**
     * Size of the serialized list: a 4-byte length prefix plus the size of every item.
     */
    @Override
    public long allocationSize_I7RO_PI(List<RoomHero> value) {
        final var sizeForLength = 4L;
        var tmpResult = CollectionSizes.collectionSizeOrDefault(value, 10);
        ArrayList list = new ArrayList<>(tmpResult);
        for (RoomHero item : value) {
            var sizeForItem = LongBoxer.box(FfiConverterTypeRoomHero.INSTANCE.allocationSize_I7RO_PI(item));
            list.add(sizeForItem);
        }
        var sumOfItems = CollectionSums.sum(list);
        return sumOfItems + sizeForLength;
    }

    @Override
    public List<RoomHero> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public List<RoomHero> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public List<RoomHero> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain. A count of 0
        // returns an empty list without reading anything more.
        var len = buf.getInt();
        var list = new ArrayList<RoomHero>(len);
        for (int index = 0; index < len; index++) {
            list.add(FfiConverterTypeRoomHero.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<RoomHero> value, ByteBuffer buf) {
        final var iterator = StringResources.iterateForWrite(value, buf);
        while (iterator.hasNext()) {
            var item = (RoomHero) iterator.next();
            FfiConverterTypeRoomHero.INSTANCE.write(item, buf);
        }
    }

    @Override
    public RustBuffer.ByValue lower(List<RoomHero> value) {
        // Passing this hands the shared default this converter, so any size or write step it
        // performs comes back to the methods here.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<RoomHero> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
