/*
 * Serializes an optional AudioInfo: one leading byte tells whether a value follows, and
 * FfiConverterTypeAudioInfo supplies that value's bytes. The size computation and write follow the
 * same null branch, so the reserved size equals the bytes written. read reverses the process in
 * the same order.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeAudioInfo implements FfiConverterRustBuffer<AudioInfo> {
    /**
     * Shared stateless singleton.
     */
    public static final FfiConverterOptionalTypeAudioInfo INSTANCE = new FfiConverterOptionalTypeAudioInfo();

    private FfiConverterOptionalTypeAudioInfo() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(AudioInfo audioInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, audioInfo);
    }

    @Override
    public AudioInfo lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(AudioInfo audioInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, audioInfo);
    }

    @Override
    public AudioInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(AudioInfo audioInfo) {
        if (audioInfo == null) {
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // Inner size plus 1, since Byte.SIZE / Byte.SIZE = 1.
            return FfiConverterTypeAudioInfo.INSTANCE.allocationSize_I7RO_PI(audioInfo) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(AudioInfo audioInfo, ByteBuffer byteBuffer) {
        if (audioInfo == null) {
            byteBuffer.put((byte) 0);
        } else {
            // Writing the presence byte first lets read decide before it touches the payload.
            byteBuffer.put((byte) 1);
            FfiConverterTypeAudioInfo.INSTANCE.write(audioInfo, byteBuffer);
        }
    }

    @Override
    public AudioInfo read(ByteBuffer byteBuffer) {
        // The get() call consumes the tag even when the result is null.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterTypeAudioInfo.INSTANCE.read(byteBuffer);
        }
    }
}
