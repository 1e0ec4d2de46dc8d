/*
 * Converts lists of RtcTransport to and from the RustBuffer byte layout, using
 * FfiConverterTypeRtcTransport.INSTANCE for every element. read expects a 4-byte count followed by
 * that many transports. allocationSize_I7RO_PI sums each transport's size and adds 4. write emits
 * the transports in order. lift and lower call the FfiConverterRustBuffer defaults, and casts
 * narrow the wildcard list type on the lift side.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;
import unnamed.StringResources;

public final class FfiConverterSequenceTypeRtcTransport implements FfiConverterRustBuffer<List<? extends RtcTransport>> {
    public static final FfiConverterSequenceTypeRtcTransport INSTANCE = new FfiConverterSequenceTypeRtcTransport();

    private FfiConverterSequenceTypeRtcTransport() {
    }

    /**
     * Size of the serialized list: a 4-byte length prefix plus the size of every item.
     */
    @Override
    public long allocationSize_I7RO_PI(List<? extends RtcTransport> value) {
        final var sizeForLength = 4L;
        var tmpResult = CollectionSizes.collectionSizeOrDefault(value, 10);
        // Each slot holds one boxed per-transport size. The capacity only avoids regrowth.
        ArrayList list = new ArrayList<>(tmpResult);
        for (RtcTransport item : value) {
            var sizeForItem = LongBoxer.box(FfiConverterTypeRtcTransport.INSTANCE.allocationSize_I7RO_PI(item));
            list.add(sizeForItem);
        }
        var sumOfItems = CollectionSums.sum(list);
        // For example, sizes 6, 6 and 9 give 21 + 4 = 25.
        return sumOfItems + sizeForLength;
    }

    @Override
    public List<RtcTransport> lift(RustBuffer.ByValue value) {
        // The unchecked cast from the wildcard list type is erased at runtime and adds no check.
        return (List<RtcTransport>) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public List<RtcTransport> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List<RtcTransport>) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public List<RtcTransport> read(ByteBuffer buf) {
        var len = buf.getInt();
        // A count of zero yields an empty list, and a negative count throws
        // IllegalArgumentException.
        var list = new ArrayList<RtcTransport>(len);
        for (int index = 0; index < len; index++) {
            list.add(FfiConverterTypeRtcTransport.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends RtcTransport> value, ByteBuffer buf) {
        final var iterator = StringResources.iterateForWrite(value, buf);
        while (iterator.hasNext()) {
            var item = (RtcTransport) iterator.next();
            FfiConverterTypeRtcTransport.INSTANCE.write(item, buf);
        }
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends RtcTransport> value) {
        // The default receives this converter, so sizing and element writing follow the methods
        // above.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends RtcTransport> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
