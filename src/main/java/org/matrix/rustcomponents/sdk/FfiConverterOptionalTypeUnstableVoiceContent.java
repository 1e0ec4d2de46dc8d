/*
 * Reads and writes an optional UnstableVoiceContent using a one-byte presence flag. A flag of 0
 * means null and is followed by nothing. A flag of 1 is followed by
 * FfiConverterTypeUnstableVoiceContent's encoding. Conversions to and from RustBuffer go through
 * the FfiConverterRustBuffer defaults, which call the sizing, writing and reading methods of this
 * class.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUnstableVoiceContent implements FfiConverterRustBuffer<UnstableVoiceContent> {
    /**
     * Single instance reused everywhere. No other can be built because the constructor is private.
     */
    public static final FfiConverterOptionalTypeUnstableVoiceContent INSTANCE = new FfiConverterOptionalTypeUnstableVoiceContent();

    private FfiConverterOptionalTypeUnstableVoiceContent() {
    }

    @Override
    public UnstableVoiceContent lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public UnstableVoiceContent liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(UnstableVoiceContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UnstableVoiceContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(UnstableVoiceContent value) {
        // The flag alone costs 1 for null. A value adds the inner converter's size, so 9 becomes
        // 10.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeUnstableVoiceContent.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(UnstableVoiceContent value, ByteBuffer buf) {
        // A null value writes only the 0 flag. A present value writes 1 followed by the inner
        // encoding.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeUnstableVoiceContent.INSTANCE.write(value, buf);
        }
    }

    @Override
    public UnstableVoiceContent read(ByteBuffer buf) {
        // Taking the flag advances the buffer by one byte. Only a 0 flag returns null.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeUnstableVoiceContent.INSTANCE.read(buf);
    }
}
