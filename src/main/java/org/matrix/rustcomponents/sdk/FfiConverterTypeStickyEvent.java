/*
 * Serializes StickyEvent records field by field: a StickyKey, an event id string, an expiry
 * through the ULong converter, the event JSON string, and optional encryption info. read, write
 * and allocationSize_I7RO_PI must visit these five fields in the same order. The buffer carries no
 * field names, so each reader simply consumes the next bytes.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStickyEvent implements FfiConverterRustBuffer<StickyEvent> {
    public static final FfiConverterTypeStickyEvent INSTANCE = new FfiConverterTypeStickyEvent();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StickyEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public StickyEvent lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(StickyEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeStickyEvent() {
    }

    @Override
    public long allocationSize_I7RO_PI(StickyEvent value) {
        return 0L + FfiConverterTypeStickyKey.INSTANCE.allocationSize_I7RO_PI(value.getKey()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEventId()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getExpiresAtMs_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEventJson()) + FfiConverterOptionalTypeEventEncryptionInfo.INSTANCE.allocationSize_I7RO_PI(value.getEncryptionInfo());
    }

    @Override
    public StickyEvent liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public StickyEvent read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the reads run in field order. The trailing
        // null is a sixth constructor argument and is not read from the buffer.
        return new StickyEvent(FfiConverterTypeStickyKey.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeEventEncryptionInfo.INSTANCE.read(buf), null);
    }

    @Override
    public void write(StickyEvent value, ByteBuffer buf) {
        FfiConverterTypeStickyKey.INSTANCE.write(value.getKey(), buf);
        FfiConverterString.INSTANCE.write(value.getEventId(), buf);
        // The expiry sits between the event id and the event JSON, and moving it would shift every
        // later field for the reader.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getExpiresAtMs_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getEventJson(), buf);
        FfiConverterOptionalTypeEventEncryptionInfo.INSTANCE.write(value.getEncryptionInfo(), buf);
    }
}
