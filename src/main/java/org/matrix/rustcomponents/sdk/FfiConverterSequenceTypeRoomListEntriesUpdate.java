/*
 * Handles lists of RoomListEntriesUpdate for the FFI boundary, with each element encoded by
 * FfiConverterTypeRoomListEntriesUpdate.INSTANCE. The layout that read expects is a 4-byte count
 * followed by the items. allocationSize_I7RO_PI totals 4 plus every item's size, and write emits
 * the items in order. lift, liftFromRustBuffer, lower and lowerIntoRustBuffer reuse the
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

public final class FfiConverterSequenceTypeRoomListEntriesUpdate implements FfiConverterRustBuffer<List<? extends RoomListEntriesUpdate>> {
    public static final FfiConverterSequenceTypeRoomListEntriesUpdate INSTANCE = new FfiConverterSequenceTypeRoomListEntriesUpdate();

    private FfiConverterSequenceTypeRoomListEntriesUpdate() {
    }

    /**
     * Size of the serialized list: a 4-byte length prefix plus the size of every item.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends RoomListEntriesUpdate> value) {
        final var sizeForLength = 4L;
        // This result serves only as the initial capacity of the list below; the sum does not
        // depend on it.
        var tmpResult = CollectionSizes.collectionSizeOrDefault(value, 10);
        ArrayList list = new ArrayList<>(tmpResult);
        for (RoomListEntriesUpdate item : value) {
            var sizeForItem = LongBoxer.box(FfiConverterTypeRoomListEntriesUpdate.INSTANCE.allocationSize_I7RO_PI(item));
            list.add(sizeForItem);
        }
        var sumOfItems = CollectionSums.sum(list);
        // Two items of 12 and 8 bytes give 20 + 4 = 24.
        return sumOfItems + sizeForLength;
    }

    @Override
    public List<RoomListEntriesUpdate> lift(RustBuffer.ByValue value) {
        return (List<RoomListEntriesUpdate>) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public List<RoomListEntriesUpdate> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List<RoomListEntriesUpdate>) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public List<RoomListEntriesUpdate> read(ByteBuffer buf) {
        var len = buf.getInt();
        // A negative count read from the buffer makes the ArrayList constructor throw
        // IllegalArgumentException before any item is read.
        var list = new ArrayList<RoomListEntriesUpdate>(len);
        for (int index = 0; index < len; index++) {
            list.add(FfiConverterTypeRoomListEntriesUpdate.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends RoomListEntriesUpdate> value, ByteBuffer buf) {
        final var iterator = StringResources.iterateForWrite(value, buf);
        while (iterator.hasNext()) {
            var item = (RoomListEntriesUpdate) iterator.next();
            FfiConverterTypeRoomListEntriesUpdate.INSTANCE.write(item, buf);
        }
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends RoomListEntriesUpdate> value) {
        // The shared default receives this converter and takes the element type from it.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends RoomListEntriesUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
