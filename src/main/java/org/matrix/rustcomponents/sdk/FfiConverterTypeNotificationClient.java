/*
 * Converts NotificationClient objects to and from one 64-bit handle. lower and lift work on the
 * handle directly, while write and read put that same handle into a byte buffer or take it out.
 * INSTANCE is the only instance because the constructor is private.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationClient implements FfiConverter<NotificationClient, Long> {
    public static final FfiConverterTypeNotificationClient INSTANCE = new FfiConverterTypeNotificationClient();

    private FfiConverterTypeNotificationClient() {}

    @Override
    public long allocationSize(NotificationClient value) {
        // the object is passed as a single 64-bit handle
        return 8L;
    }

    @Override
    public Long lower(NotificationClient value) {
        // The value that crosses the boundary is the one returned by uniffiCloneHandle, and write
        // stores exactly this value.
        return value.uniffiCloneHandle();
    }

    /**
     * Wraps a raw handle, such as one read from a buffer, in a new NotificationClient built with
     * UniffiWithHandle.INSTANCE.
     */
    public NotificationClient lift(long value) {
        return new NotificationClient(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public NotificationClient lift(Long value) {
        return lift(value.longValue());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationClient value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public NotificationClient liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public NotificationClient read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(NotificationClient value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
