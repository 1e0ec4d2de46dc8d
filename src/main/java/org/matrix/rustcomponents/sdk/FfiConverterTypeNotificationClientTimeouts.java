/*
 * Serializes NotificationClientTimeouts as five Duration fields placed back to back in a byte
 * buffer, with FfiConverterDuration handling each field. allocationSize, write and read must visit
 * the fields in the same order: sync poll, sync network, decryption deadline, encryption sync
 * poll, encryption sync network. The RustBuffer-level methods delegate to the shared defaults in
 * FfiConverterRustBuffer.DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationClientTimeouts implements FfiConverterRustBuffer<NotificationClientTimeouts> {
    public static final FfiConverterTypeNotificationClientTimeouts INSTANCE = new FfiConverterTypeNotificationClientTimeouts();

    private FfiConverterTypeNotificationClientTimeouts() {}

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationClientTimeouts value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public NotificationClientTimeouts lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NotificationClientTimeouts value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public NotificationClientTimeouts liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize(NotificationClientTimeouts value) {
        // The record adds no header or separator of its own, so its size is the running sum of the
        // five Duration sizes, added one field at a time.
        long sum1 = FfiConverterDuration.INSTANCE.allocationSize(value.getSyncPollTimeout());
        long sum2 = sum1 + FfiConverterDuration.INSTANCE.allocationSize(value.getSyncNetworkTimeout());
        long sum3 = sum2 + FfiConverterDuration.INSTANCE.allocationSize(value.getDecryptionDeadline());
        long sum4 = sum3 + FfiConverterDuration.INSTANCE.allocationSize(value.getEncryptionSyncPollTimeout());
        return sum4 + FfiConverterDuration.INSTANCE.allocationSize(value.getEncryptionSyncNetworkTimeout());
    }

    @Override
    public NotificationClientTimeouts read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the five reads consume the buffer
        // in the order write produced them. All five fields share one type, so swapping two of
        // them here would silently mix up the timeouts with no error.
        return new NotificationClientTimeouts(
            FfiConverterDuration.INSTANCE.read(buf),
            FfiConverterDuration.INSTANCE.read(buf),
            FfiConverterDuration.INSTANCE.read(buf),
            FfiConverterDuration.INSTANCE.read(buf),
            FfiConverterDuration.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(NotificationClientTimeouts value, ByteBuffer buf) {
        // The order of these calls defines the wire layout and must match read and allocationSize
        // exactly.
        FfiConverterDuration.INSTANCE.write(value.getSyncPollTimeout(), buf);
        FfiConverterDuration.INSTANCE.write(value.getSyncNetworkTimeout(), buf);
        FfiConverterDuration.INSTANCE.write(value.getDecryptionDeadline(), buf);
        FfiConverterDuration.INSTANCE.write(value.getEncryptionSyncPollTimeout(), buf);
        FfiConverterDuration.INSTANCE.write(value.getEncryptionSyncNetworkTimeout(), buf);
    }
}
