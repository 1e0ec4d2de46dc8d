/*
 * Converts lists of RoomDirectorySearchEntryUpdate to and from the byte form carried in a
 * RustBuffer, handing every element to FfiConverterTypeRoomDirectorySearchEntryUpdate.INSTANCE.
 * read expects a 4-byte count followed by the items in order. allocationSize_I7RO_PI counts those
 * same 4 bytes plus each item's size, and write emits the items one by one. lift,
 * liftFromRustBuffer, lower and lowerIntoRustBuffer pass this converter to the shared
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

public final class FfiConverterSequenceTypeRoomDirectorySearchEntryUpdate implements FfiConverterRustBuffer<List<? extends RoomDirectorySearchEntryUpdate>> {
    public static final FfiConverterSequenceTypeRoomDirectorySearchEntryUpdate INSTANCE = new FfiConverterSequenceTypeRoomDirectorySearchEntryUpdate();

    private FfiConverterSequenceTypeRoomDirectorySearchEntryUpdate() {
    }

    /**
     * Size of the serialized list: a 4-byte length prefix plus the size of every item.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends RoomDirectorySearchEntryUpdate> value) {
        final var sizeForLength = 4L;
        // This value only sets the starting capacity of the temporary size list, so it never
        // changes the returned total.
        var tmpResult = CollectionSizes.collectionSizeOrDefault(value, 10);
        ArrayList list = new ArrayList<>(tmpResult);
        for (RoomDirectorySearchEntryUpdate item : value) {
            var sizeForItem = LongBoxer.box(FfiConverterTypeRoomDirectorySearchEntryUpdate.INSTANCE.allocationSize_I7RO_PI(item));
            list.add(sizeForItem);
        }
        // Three items of sizes 10, 20 and 5 sum to 35, and the method returns 39; an empty list
        // returns just the 4.
        var sumOfItems = CollectionSums.sum(list);
        return sumOfItems + sizeForLength;
    }

    @Override
    public List<RoomDirectorySearchEntryUpdate> lift(RustBuffer.ByValue value) {
        // The unchecked cast narrows List<? extends RoomDirectorySearchEntryUpdate> to
        // List<RoomDirectorySearchEntryUpdate>; generics are erased, so no check runs at runtime.
        return (List<RoomDirectorySearchEntryUpdate>) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public List<RoomDirectorySearchEntryUpdate> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List<RoomDirectorySearchEntryUpdate>) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public List<RoomDirectorySearchEntryUpdate> read(ByteBuffer buf) {
        var len = buf.getInt();
        var list = new ArrayList<RoomDirectorySearchEntryUpdate>(len);
        for (int index = 0; index < len; index++) {
            list.add(FfiConverterTypeRoomDirectorySearchEntryUpdate.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends RoomDirectorySearchEntryUpdate> value, ByteBuffer buf) {
        // The loop writes only the items, in list order, after iterateForWrite has been given both
        // the list and the buffer. Each item's bytes must line up with what read consumes later.
        final var iterator = StringResources.iterateForWrite(value, buf);
        while (iterator.hasNext()) {
            var item = (RoomDirectorySearchEntryUpdate) iterator.next();
            FfiConverterTypeRoomDirectorySearchEntryUpdate.INSTANCE.write(item, buf);
        }
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends RoomDirectorySearchEntryUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends RoomDirectorySearchEntryUpdate> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
