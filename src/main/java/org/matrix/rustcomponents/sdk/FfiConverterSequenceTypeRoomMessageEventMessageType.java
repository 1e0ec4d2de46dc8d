/*
 * Converts lists of RoomMessageEventMessageType for passage through a RustBuffer, delegating each
 * element to FfiConverterTypeRoomMessageEventMessageType.INSTANCE. The layout read expects is a
 * 4-byte count followed by the elements. allocationSize_I7RO_PI adds those 4 bytes to the sum of
 * element sizes. write emits the elements in list order. lift and lower go through the
 * FfiConverterRustBuffer defaults, with casts narrowing the wildcard list type.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;
import unnamed.StringResources;

public final class FfiConverterSequenceTypeRoomMessageEventMessageType implements FfiConverterRustBuffer<List<? extends RoomMessageEventMessageType>> {
    public static final FfiConverterSequenceTypeRoomMessageEventMessageType INSTANCE = new FfiConverterSequenceTypeRoomMessageEventMessageType();

    private FfiConverterSequenceTypeRoomMessageEventMessageType() {
    }

    /**
     * Size of the serialized list: a 4-byte length prefix plus the size of every item.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends RoomMessageEventMessageType> value) {
        final var sizeForLength = 4L;
        // This value only sizes the temporary list of per-item sizes and has no effect on the
        // result.
        var tmpResult = CollectionSizes.collectionSizeOrDefault(value, 10);
        ArrayList list = new ArrayList<>(tmpResult);
        for (RoomMessageEventMessageType item : value) {
            var sizeForItem = LongBoxer.box(FfiConverterTypeRoomMessageEventMessageType.INSTANCE.allocationSize_I7RO_PI(item));
            list.add(sizeForItem);
        }
        var sumOfItems = CollectionSums.sum(list);
        // An empty list returns 4. One element of 16 bytes returns 20.
        return sumOfItems + sizeForLength;
    }

    @Override
    public List<RoomMessageEventMessageType> lift(RustBuffer.ByValue value) {
        // The cast is unchecked and erased, so it costs nothing at runtime; the list that read
        // builds is an ArrayList of this element type.
        return (List<RoomMessageEventMessageType>) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public List<RoomMessageEventMessageType> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List<RoomMessageEventMessageType>) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public List<RoomMessageEventMessageType> read(ByteBuffer buf) {
        var len = buf.getInt();
        // Elements are read one after another from the current buffer position, so they come back
        // in the order they were written.
        var list = new ArrayList<RoomMessageEventMessageType>(len);
        for (int index = 0; index < len; index++) {
            list.add(FfiConverterTypeRoomMessageEventMessageType.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends RoomMessageEventMessageType> value, ByteBuffer buf) {
        final var iterator = StringResources.iterateForWrite(value, buf);
        while (iterator.hasNext()) {
            var item = (RoomMessageEventMessageType) iterator.next();
            FfiConverterTypeRoomMessageEventMessageType.INSTANCE.write(item, buf);
        }
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends RoomMessageEventMessageType> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends RoomMessageEventMessageType> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
