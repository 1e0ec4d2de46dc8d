/*
 * Converts a DuplicateOneTimeKeyErrorMessage that may be null to and from the Rust buffer format.
 * The layout is a presence byte, 0 for absent or 1 for present, followed by the encoding from
 * FfiConverterTypeDuplicateOneTimeKeyErrorMessage when present. The sizing, writing and reading
 * methods form one matched set, and the four buffer-level methods delegate to
 * FfiConverterRustBuffer.DefaultImpls, which uses them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeDuplicateOneTimeKeyErrorMessage implements FfiConverterRustBuffer<DuplicateOneTimeKeyErrorMessage> {
    /**
     * Only instance, since the constructor is private.
     */
    public static final FfiConverterOptionalTypeDuplicateOneTimeKeyErrorMessage INSTANCE = new FfiConverterOptionalTypeDuplicateOneTimeKeyErrorMessage();

    private FfiConverterOptionalTypeDuplicateOneTimeKeyErrorMessage() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DuplicateOneTimeKeyErrorMessage duplicateOneTimeKeyErrorMessage) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, duplicateOneTimeKeyErrorMessage);
    }

    @Override
    public DuplicateOneTimeKeyErrorMessage lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(DuplicateOneTimeKeyErrorMessage duplicateOneTimeKeyErrorMessage) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, duplicateOneTimeKeyErrorMessage);
    }

    @Override
    public DuplicateOneTimeKeyErrorMessage liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(DuplicateOneTimeKeyErrorMessage duplicateOneTimeKeyErrorMessage) {
        if (duplicateOneTimeKeyErrorMessage == null) {
            // The absent case is just the tag byte, and Byte.SIZE / Byte.SIZE evaluates to 1.
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // A present value costs the inner size plus that same one tag byte.
            return FfiConverterTypeDuplicateOneTimeKeyErrorMessage.INSTANCE.allocationSize_I7RO_PI(duplicateOneTimeKeyErrorMessage) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(DuplicateOneTimeKeyErrorMessage duplicateOneTimeKeyErrorMessage, ByteBuffer byteBuffer) {
        if (duplicateOneTimeKeyErrorMessage == null) {
            byteBuffer.put((byte) 0);
        } else {
            // The inner converter writes right after this marker byte, in the same buffer.
            byteBuffer.put((byte) 1);
            FfiConverterTypeDuplicateOneTimeKeyErrorMessage.INSTANCE.write(duplicateOneTimeKeyErrorMessage, byteBuffer);
        }
    }

    @Override
    public DuplicateOneTimeKeyErrorMessage read(ByteBuffer byteBuffer) {
        // Only byte 0 counts as absent; any other byte value is decoded as a present message.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterTypeDuplicateOneTimeKeyErrorMessage.INSTANCE.read(byteBuffer);
        }
    }
}
