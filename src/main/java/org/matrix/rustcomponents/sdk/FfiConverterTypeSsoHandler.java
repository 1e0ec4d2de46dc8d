/*
 * Maps SsoHandler objects to and from a 64-bit handle for the native boundary. lower and write
 * both draw the handle from uniffiCloneHandle, while lift and read construct a fresh SsoHandler
 * around an incoming handle via UniffiWithHandle.INSTANCE.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSsoHandler implements FfiConverter<SsoHandler, Long> {
    public static final FfiConverterTypeSsoHandler INSTANCE = new FfiConverterTypeSsoHandler();

    private FfiConverterTypeSsoHandler() {}

    @Override
    public long allocationSize_I7RO_PI(SsoHandler value) {
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SsoHandler value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    public Long lower(SsoHandler value) {
        return value.uniffiCloneHandle();
    }

    public SsoHandler lift(long handle) {
        return new SsoHandler(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public SsoHandler lift(Long handle) {
        return lift(handle.longValue());
    }

    @Override
    public SsoHandler liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    public void write(SsoHandler value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    @Override
    public SsoHandler read(ByteBuffer buf) {
        // Consumes exactly eight bytes from the buffer's current position, the same amount write
        // produces and allocationSize_I7RO_PI reports.
        return lift(buf.getLong());
    }
}
