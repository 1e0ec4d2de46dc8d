/*
 * Encodes an UnstableAudioDetailsContent that may be null as a presence byte plus, if there is a
 * value, the encoding from FfiConverterTypeUnstableAudioDetailsContent. It decodes the same
 * layout. The lift, liftFromRustBuffer, lower and lowerIntoRustBuffer methods are thin calls into
 * the FfiConverterRustBuffer defaults, which in turn use allocationSize_I7RO_PI, write and read
 * here, so those three must stay in step on the byte layout.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUnstableAudioDetailsContent implements FfiConverterRustBuffer<UnstableAudioDetailsContent> {
    /**
     * Shared instance. The private constructor ensures it is the only one.
     */
    public static final FfiConverterOptionalTypeUnstableAudioDetailsContent INSTANCE = new FfiConverterOptionalTypeUnstableAudioDetailsContent();

    private FfiConverterOptionalTypeUnstableAudioDetailsContent() {
    }

    @Override
    public UnstableAudioDetailsContent lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public UnstableAudioDetailsContent liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UnstableAudioDetailsContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UnstableAudioDetailsContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(UnstableAudioDetailsContent value) {
        // One byte when null. Otherwise it is one more than the inner size, so an inner size of 12
        // reports 13.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeUnstableAudioDetailsContent.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UnstableAudioDetailsContent value, ByteBuffer buf) {
        // Writes 0 alone for null, or 1 and then the inner bytes, in that order.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeUnstableAudioDetailsContent.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UnstableAudioDetailsContent read(ByteBuffer buf) {
        // Consumes the presence byte first. Zero returns null without reading more, and any other
        // value reads the content that follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUnstableAudioDetailsContent.INSTANCE.read(buf);
    }
}
