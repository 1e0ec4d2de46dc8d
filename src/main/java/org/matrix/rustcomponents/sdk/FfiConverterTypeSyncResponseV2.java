/*
 * Encodes SyncResponseV2 as its next-batch string followed by the nested rooms record, handing the
 * rooms part to the SyncResponseRoomsV2 converter. Size, read and write all use this order.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncResponseV2 implements FfiConverterRustBuffer<SyncResponseV2> {
    public static final FfiConverterTypeSyncResponseV2 INSTANCE = new FfiConverterTypeSyncResponseV2();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncResponseV2 value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public SyncResponseV2 lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(SyncResponseV2 value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeSyncResponseV2() {
    }

    @Override
    public long allocationSize_I7RO_PI(SyncResponseV2 value) {
        // The size is the batch string's size plus the full size of the nested rooms record, which
        // itself is the sum of four sequences.
        return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNextBatch()) + FfiConverterTypeSyncResponseRoomsV2.INSTANCE.allocationSize_I7RO_PI(value.getRooms());
    }

    @Override
    public SyncResponseV2 liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public SyncResponseV2 read(ByteBuffer buf) {
        // The string is read first, so the buffer is positioned at the rooms record when that
        // record's converter takes over.
        return new SyncResponseV2(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeSyncResponseRoomsV2.INSTANCE.read(buf));
    }

    @Override
    public void write(SyncResponseV2 value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getNextBatch(), buf);
        FfiConverterTypeSyncResponseRoomsV2.INSTANCE.write(value.getRooms(), buf);
    }
}
