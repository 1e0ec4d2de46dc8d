/*
 * Serializes lists of RoomStateEvent for the FFI layer, with each event encoded by
 * FfiConverterTypeRoomStateEvent.INSTANCE. read consumes a 4-byte count and then that many events.
 * allocationSize_I7RO_PI counts the 4-byte prefix plus every event's size. write emits the events
 * in order. The lift and lower methods delegate to FfiConverterRustBuffer.DefaultImpls with this
 * converter.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;
import unnamed.StringResources;

public final class FfiConverterSequenceTypeRoomStateEvent implements FfiConverterRustBuffer<List<RoomStateEvent>> {
    /**
     * This is the only instance, because the constructor is private; with no instance fields it
     * carries no state between calls.
     */
    public static final FfiConverterSequenceTypeRoomStateEvent INSTANCE = new FfiConverterSequenceTypeRoomStateEvent();

    private FfiConverterSequenceTypeRoomStateEvent() {
    }

    /**
     * Size of the serialized list: a 4-byte length prefix plus the size of every item.
     */
    @Override
    public long allocationSize_I7RO_PI(List<RoomStateEvent> value) {
        final var sizeForLength = 4L;
        var tmpResult = CollectionSizes.collectionSizeOrDefault(value, 10);
        // The raw ArrayList collects boxed Long sizes for CollectionSums.sum.
        ArrayList list = new ArrayList<>(tmpResult);
        for (RoomStateEvent item : value) {
            var sizeForItem = LongBoxer.box(FfiConverterTypeRoomStateEvent.INSTANCE.allocationSize_I7RO_PI(item));
            list.add(sizeForItem);
        }
        var sumOfItems = CollectionSums.sum(list);
        return sumOfItems + sizeForLength;
    }

    @Override
    public List<RoomStateEvent> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public List<RoomStateEvent> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public List<RoomStateEvent> read(ByteBuffer buf) {
        var len = buf.getInt();
        var list = new ArrayList<RoomStateEvent>(len);
        for (int index = 0; index < len; index++) {
            // A buffer that runs out partway through an event makes the element read fail, and no
            // partial list is returned.
            list.add(FfiConverterTypeRoomStateEvent.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<RoomStateEvent> value, ByteBuffer buf) {
        final var iterator = StringResources.iterateForWrite(value, buf);
        while (iterator.hasNext()) {
            var item = (RoomStateEvent) iterator.next();
            FfiConverterTypeRoomStateEvent.INSTANCE.write(item, buf);
        }
    }

    @Override
    public RustBuffer.ByValue lower(List<RoomStateEvent> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<RoomStateEvent> value) {
        // Because this converter is passed to the default, the element encoding used there is the
        // one defined in this class.
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
