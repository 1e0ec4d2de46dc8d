/*
 * Converts lists of RoomListEntriesDynamicFilterKind between Java and the RustBuffer byte layout:
 * a 4-byte count, then each item as encoded by
 * FfiConverterTypeRoomListEntriesDynamicFilterKind.INSTANCE. allocationSize_I7RO_PI and write walk
 * the list in the same order, so the computed size covers exactly the bytes the count and items
 * occupy. read rebuilds an ArrayList of the counted length. The remaining methods delegate to
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;
import unnamed.StringResources;

public final class FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind implements FfiConverterRustBuffer<List<? extends RoomListEntriesDynamicFilterKind>> {
    public static final FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind INSTANCE = new FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind();

    private FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind() {
    }

    /**
     * Size of the serialized list: a 4-byte length prefix plus the size of every item.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends RoomListEntriesDynamicFilterKind> value) {
        final var sizeForLength = 4L;
        var tmpResult = CollectionSizes.collectionSizeOrDefault(value, 10);
        // The raw list holds one boxed Long per item, and these boxed sizes are then summed.
        ArrayList list = new ArrayList<>(tmpResult);
        for (RoomListEntriesDynamicFilterKind item : value) {
            // Each item is sized by its own converter, because encoded items can differ in length.
            var sizeForItem = LongBoxer.box(FfiConverterTypeRoomListEntriesDynamicFilterKind.INSTANCE.allocationSize_I7RO_PI(item));
            list.add(sizeForItem);
        }
        var sumOfItems = CollectionSums.sum(list);
        return sumOfItems + sizeForLength;
    }

    @Override
    public List<RoomListEntriesDynamicFilterKind> lift(RustBuffer.ByValue value) {
        // The default returns the interface's wildcard type; the unchecked cast is erased at
        // runtime and performs no check.
        return (List<RoomListEntriesDynamicFilterKind>) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public List<RoomListEntriesDynamicFilterKind> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List<RoomListEntriesDynamicFilterKind>) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public List<RoomListEntriesDynamicFilterKind> read(ByteBuffer buf) {
        var len = buf.getInt();
        var list = new ArrayList<RoomListEntriesDynamicFilterKind>(len);
        for (int index = 0; index < len; index++) {
            list.add(FfiConverterTypeRoomListEntriesDynamicFilterKind.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends RoomListEntriesDynamicFilterKind> value, ByteBuffer buf) {
        final var iterator = StringResources.iterateForWrite(value, buf);
        while (iterator.hasNext()) {
            var item = (RoomListEntriesDynamicFilterKind) iterator.next();
            // Items are written strictly in iteration order, which read relies on to rebuild the
            // same sequence.
            FfiConverterTypeRoomListEntriesDynamicFilterKind.INSTANCE.write(item, buf);
        }
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends RoomListEntriesDynamicFilterKind> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends RoomListEntriesDynamicFilterKind> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
