/*
 * Maps an optional ComposerDraft to bytes and back. Absent is a lone 0 byte, and present is a 1
 * byte followed by the output of FfiConverterTypeComposerDraft. Because allocationSize_I7RO_PI
 * adds exactly one byte to the inner size, the space reserved for lowering matches what write
 * produces.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeComposerDraft implements FfiConverterRustBuffer<ComposerDraft> {
    /**
     * Shared instance, used whenever an optional ComposerDraft is converted.
     */
    public static final FfiConverterOptionalTypeComposerDraft INSTANCE = new FfiConverterOptionalTypeComposerDraft();

    private FfiConverterOptionalTypeComposerDraft() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ComposerDraft composerDraft) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, composerDraft);
    }

    @Override
    public ComposerDraft lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(ComposerDraft composerDraft) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, composerDraft);
    }

    @Override
    public ComposerDraft liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(ComposerDraft composerDraft) {
        if (composerDraft == null) {
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // For example, an inner size of 40 gives 41, where the 1 is Byte.SIZE / Byte.SIZE.
            return FfiConverterTypeComposerDraft.INSTANCE.allocationSize_I7RO_PI(composerDraft) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(ComposerDraft composerDraft, ByteBuffer byteBuffer) {
        if (composerDraft == null) {
            // Null writes only the tag, and nothing follows it.
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterTypeComposerDraft.INSTANCE.write(composerDraft, byteBuffer);
        }
    }

    @Override
    public ComposerDraft read(ByteBuffer byteBuffer) {
        // The tag is read first, so the buffer position sits at the payload when the inner read
        // runs.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterTypeComposerDraft.INSTANCE.read(byteBuffer);
        }
    }
}
