/*
 * Serializes an optional timestamp, held as a LongBoxer or null, as a tag byte followed when
 * present by its rawValue, which goes through FfiConverterULong. read reverses this. Lift and
 * lower use the FfiConverterRustBuffer defaults, which depend on the size, write and read methods
 * below.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.LongBoxer;

public final class FfiConverterOptionalTypeTimestamp implements FfiConverterRustBuffer<LongBoxer> {
    /**
     * Single shared instance. The private constructor blocks any others.
     */
    public static final FfiConverterOptionalTypeTimestamp INSTANCE = new FfiConverterOptionalTypeTimestamp();

    private FfiConverterOptionalTypeTimestamp() {
    }

    @Override
    public LongBoxer lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public LongBoxer liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(LongBoxer value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LongBoxer value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(LongBoxer value) {
        // Null costs one byte. A present value costs the tag byte plus whatever FfiConverterULong
        // reports for rawValue.
        if (value == null) {
            return 1;
        } else {
            return 1 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.rawValue);
        }
    }

    @Override
    public void write(LongBoxer value, ByteBuffer buf) {
        if (value == null) {
            // 0 means no timestamp. 1 is followed by the unsigned long from write_4PLdz1A.
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.rawValue, buf);
        }
    }

    @Override
    public LongBoxer read(ByteBuffer buf) {
        // Once the tag is consumed, a nonzero tag leads to the ULong read, whose long is wrapped
        // again with LongBoxer.of.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return LongBoxer.of(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
    }
}
