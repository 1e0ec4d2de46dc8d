/*
 * Maps an UploadSource that may be null onto a flag byte followed, when set, by
 * FfiConverterTypeUploadSource's encoding, and maps it back. The RustBuffer-facing lift and lower
 * methods delegate to the FfiConverterRustBuffer defaults, which call the size, write and read
 * methods here.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUploadSource implements FfiConverterRustBuffer<UploadSource> {
    /**
     * Sole instance. The constructor is private.
     */
    public static final FfiConverterOptionalTypeUploadSource INSTANCE = new FfiConverterOptionalTypeUploadSource();

    private FfiConverterOptionalTypeUploadSource() {
    }

    @Override
    public UploadSource lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public UploadSource liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UploadSource value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UploadSource value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(UploadSource value) {
        // Returns 1 for null. Otherwise it returns 1 plus the inner size, for example 33 for an
        // inner size of 32, matching the bytes write puts.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeUploadSource.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UploadSource value, ByteBuffer buf) {
        // The flag comes before the payload so that read can check it first.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeUploadSource.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UploadSource read(ByteBuffer buf) {
        // Reads the flag. A 0 flag means nothing follows and returns null, and any other flag
        // reads the UploadSource after it.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUploadSource.INSTANCE.read(buf);
    }
}
