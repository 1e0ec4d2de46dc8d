/*
 * Encodes a StickyKey as three consecutive strings: sender, event type and sticky key. The bytes
 * hold no tags or field names, so read, write and allocationSize_I7RO_PI must keep this order. The
 * sticky event and removal converters embed this one as their first field.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStickyKey implements FfiConverterRustBuffer<StickyKey> {
    public static final FfiConverterTypeStickyKey INSTANCE = new FfiConverterTypeStickyKey();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StickyKey value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public StickyKey lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(StickyKey value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeStickyKey() {
    }

    @Override
    public long allocationSize_I7RO_PI(StickyKey value) {
        // The size is the sum of the three strings' encoded sizes, each computed by the string
        // converter.
        return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEventType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStickyKey());
    }

    @Override
    public StickyKey liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public StickyKey read(ByteBuffer buf) {
        // The three reads run left to right, so the first string becomes the sender, matching
        // write.
        return new StickyKey(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(StickyKey value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getSender(), buf);
        FfiConverterString.INSTANCE.write(value.getEventType(), buf);
        FfiConverterString.INSTANCE.write(value.getStickyKey(), buf);
    }
}
