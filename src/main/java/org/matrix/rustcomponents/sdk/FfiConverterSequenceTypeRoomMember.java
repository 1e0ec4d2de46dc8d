/*
 * Converts lists of RoomMember to and from bytes for RustBuffer transfer, with
 * FfiConverterTypeRoomMember.INSTANCE encoding each element. read takes a 4-byte count and then
 * reads that many members in sequence. allocationSize_I7RO_PI sizes the same count prefix plus all
 * members. write emits the members in list order. The lift and lower variants hand this converter
 * to FfiConverterRustBuffer.DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;
import unnamed.StringResources;

public final class FfiConverterSequenceTypeRoomMember implements FfiConverterRustBuffer<List<RoomMember>> {
    public static final FfiConverterSequenceTypeRoomMember INSTANCE = new FfiConverterSequenceTypeRoomMember();

    private FfiConverterSequenceTypeRoomMember() {
    }

    /**
     * Size of the serialized list: a 4-byte length prefix plus the size of every item.
     */
    @Override
    public long allocationSize_I7RO_PI(List<RoomMember> value) {
        final var sizeForLength = 4L;
        var tmpResult = CollectionSizes.collectionSizeOrDefault(value, 10);
        ArrayList list = new ArrayList<>(tmpResult);
        for (RoomMember item : value) {
            // A member's encoded size comes from its own converter, so members of different
            // lengths are summed correctly.
            var sizeForItem = LongBoxer.box(FfiConverterTypeRoomMember.INSTANCE.allocationSize_I7RO_PI(item));
            list.add(sizeForItem);
        }
        var sumOfItems = CollectionSums.sum(list);
        return sumOfItems + sizeForLength;
    }

    @Override
    public List<RoomMember> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public List<RoomMember> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public List<RoomMember> read(ByteBuffer buf) {
        var len = buf.getInt();
        // The count is used directly as the capacity, so a negative count throws
        // IllegalArgumentException here.
        var list = new ArrayList<RoomMember>(len);
        for (int index = 0; index < len; index++) {
            list.add(FfiConverterTypeRoomMember.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<RoomMember> value, ByteBuffer buf) {
        // Only items are written in this loop, so the count that read expects must already come
        // from what precedes it in the buffer.
        final var iterator = StringResources.iterateForWrite(value, buf);
        while (iterator.hasNext()) {
            var item = (RoomMember) iterator.next();
            FfiConverterTypeRoomMember.INSTANCE.write(item, buf);
        }
    }

    @Override
    public RustBuffer.ByValue lower(List<RoomMember> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<RoomMember> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
