/*
 * Converts a VideoInfo that may be null to and from a tag byte followed, when present, by
 * FfiConverterTypeVideoInfo's encoding. The RustBuffer-level lift and lower calls go through the
 * FfiConverterRustBuffer defaults, which use the sizing, writing and reading methods of this
 * class.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeVideoInfo implements FfiConverterRustBuffer<VideoInfo> {
    /**
     * Stateless singleton. The constructor is private.
     */
    public static final FfiConverterOptionalTypeVideoInfo INSTANCE = new FfiConverterOptionalTypeVideoInfo();

    private FfiConverterOptionalTypeVideoInfo() {
    }

    @Override
    public VideoInfo lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public VideoInfo liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(VideoInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(VideoInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(VideoInfo value) {
        // A null value takes one byte. A present value takes one byte plus the inner size, so 30
        // becomes 31.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeVideoInfo.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(VideoInfo value, ByteBuffer buf) {
        // The tag is written before any payload, 0 for null and 1 for a value.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeVideoInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    public VideoInfo read(ByteBuffer buf) {
        // Reading the tag advances the buffer by one byte. A 0 tag returns null, and any other tag
        // reads the VideoInfo that follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeVideoInfo.INSTANCE.read(buf);
    }
}
