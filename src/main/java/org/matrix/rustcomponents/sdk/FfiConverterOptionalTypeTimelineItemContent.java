/*
 * Serializes a TimelineItemContent that may be null as one tag byte, followed when present by the
 * bytes from FfiConverterTypeTimelineItemContent, and reads that form back. The lift and lower
 * methods pass the buffer-level work to the shared FfiConverterRustBuffer defaults, which call
 * back into allocationSize_I7RO_PI, write and read here.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeTimelineItemContent implements FfiConverterRustBuffer<TimelineItemContent> {
    /**
     * Only instance, since the constructor is private, so every caller shares this stateless
     * converter.
     */
    public static final FfiConverterOptionalTypeTimelineItemContent INSTANCE = new FfiConverterOptionalTypeTimelineItemContent();

    private FfiConverterOptionalTypeTimelineItemContent() {
    }

    @Override
    public TimelineItemContent lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public TimelineItemContent liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(TimelineItemContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(TimelineItemContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(TimelineItemContent value) {
        // A null value needs just the tag byte. Otherwise the inner size gets one added, so an
        // inner size of 20 gives 21, which matches what write emits.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterTypeTimelineItemContent.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(TimelineItemContent value, ByteBuffer buf) {
        if (value == null) {
            // Tag 0 stands for null and nothing follows it, while tag 1 comes before the inner
            // encoding.
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTimelineItemContent.INSTANCE.write(value, buf);
        }
    }

    @Override
    public TimelineItemContent read(ByteBuffer buf) {
        // get consumes the tag, so the inner read starts right after it. Any nonzero tag counts as
        // present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeTimelineItemContent.INSTANCE.read(buf);
    }
}
