/*
 * Encodes SyncResponseRoomsV2 as four string sequences: invited, joined, left and knocked. Each
 * list goes through the string-sequence converter, and the four sit back to back with no
 * separator. Because of this, read, write and allocationSize_I7RO_PI must agree on the order. The
 * sync response converter embeds this record after its batch string.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncResponseRoomsV2 implements FfiConverterRustBuffer<SyncResponseRoomsV2> {
    public static final FfiConverterTypeSyncResponseRoomsV2 INSTANCE = new FfiConverterTypeSyncResponseRoomsV2();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncResponseRoomsV2 value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public SyncResponseRoomsV2 lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(SyncResponseRoomsV2 value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeSyncResponseRoomsV2() {
    }

    @Override
    public long allocationSize_I7RO_PI(SyncResponseRoomsV2 value) {
        // The total size is the four sequence sizes added together. An empty list still adds
        // whatever size the sequence converter reports for it.
        return 0L + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getInvited()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getJoined()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getLeft()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getKnocked());
    }

    @Override
    public SyncResponseRoomsV2 liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public SyncResponseRoomsV2 read(ByteBuffer buf) {
        // The reads are positional, so the first sequence becomes invited and the last becomes
        // knocked. Swapping two writes would swap room lists without any failure.
        return new SyncResponseRoomsV2(FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf));
    }

    @Override
    public void write(SyncResponseRoomsV2 value, ByteBuffer buf) {
        FfiConverterSequenceString.INSTANCE.write(value.getInvited(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getJoined(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getLeft(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getKnocked(), buf);
    }
}
