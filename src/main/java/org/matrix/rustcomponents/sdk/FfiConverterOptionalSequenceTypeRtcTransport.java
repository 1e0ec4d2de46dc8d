/*
 * Reads and writes a nullable list of RtcTransport in the Rust buffer layout: one presence byte,
 * then the element sequence only when the list is non-null. Sizing, writing and reading each test
 * the same null condition so the byte counts match. The four RustBuffer methods pass this
 * converter to the shared default implementations.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Accepts lists of any RtcTransport subtype for lowering, but lifting always yields
 * List<RtcTransport>.
 */
public final class FfiConverterOptionalSequenceTypeRtcTransport implements FfiConverterRustBuffer<List<? extends RtcTransport>> {
    public static final FfiConverterOptionalSequenceTypeRtcTransport INSTANCE = new FfiConverterOptionalSequenceTypeRtcTransport();

    private FfiConverterOptionalSequenceTypeRtcTransport() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends RtcTransport> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public List<RtcTransport> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends RtcTransport> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    public List<RtcTransport> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends RtcTransport> list) {
        if (list == null) {
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // For a present list, the size is the sequence size plus 1 for the tag, because 8 / 8
            // = 1.
            return FfiConverterSequenceTypeRtcTransport.INSTANCE.allocationSize_I7RO_PI(list) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(List<? extends RtcTransport> list, ByteBuffer byteBuffer) {
        if (list == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterSequenceTypeRtcTransport.INSTANCE.write(list, byteBuffer);
        }
    }

    @Override
    public List<RtcTransport> read(ByteBuffer byteBuffer) {
        // Reading the tag advances the buffer by one byte, so the sequence converter starts at its
        // own data.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterSequenceTypeRtcTransport.INSTANCE.read(byteBuffer);
        }
    }
}
