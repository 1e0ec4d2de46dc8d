/*
 * Serializes SsoException variants using a 4-byte integer tag: 1 for CallbackUrlInvalid, 2 for
 * LoginWithTokenFailed and 3 for Generic. read consumes the tag and then a string for every
 * variant, while write and allocationSize_I7RO_PI deal with the tag alone. The RustBuffer-level
 * lift and lower methods hand this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;
import unnamed.Preconditions;

public final class FfiConverterTypeSsoError implements FfiConverterRustBuffer<SsoException> {
    public static final FfiConverterTypeSsoError INSTANCE = new FfiConverterTypeSsoError();

    private FfiConverterTypeSsoError() {}

    @Override
    public SsoException read(ByteBuffer buf) {
        // The tag is read first, so the buffer position must sit at the start of an error value.
        // Each branch then reads the message string that follows the tag.
        switch (buf.getInt()) {
            case 1:
                return new SsoException.CallbackUrlInvalid(
                        FfiConverterString.INSTANCE.read(buf)
                );
            case 2:
                return new SsoException.LoginWithTokenFailed(
                        FfiConverterString.INSTANCE.read(buf)
                );
            case 3:
                return new SsoException.Generic(
                        FfiConverterString.INSTANCE.read(buf)
                );
            // Any tag outside 1 to 3, such as 0 or 4, is passed to Preconditions.fail. The null
            // return only follows if that call comes back.
            default:
                Preconditions.fail("invalid error enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(SsoException value) {
        // Fixed at four bytes, the size of the int tag that write emits, whatever the variant.
        return 4L;
    }

    @Override
    public void write(SsoException value, ByteBuffer buf) {
        if (value instanceof SsoException.CallbackUrlInvalid) {
            buf.putInt(1);
            return;
        }
        if (value instanceof SsoException.LoginWithTokenFailed) {
            buf.putInt(2);
            return;
        }
        if (value instanceof SsoException.Generic) {
            buf.putInt(3);
            return;
        }
        // Reached by null, since instanceof is false for null, or by a value that is none of the
        // three variants.
        EnumErrors.noBranchMatched();
    }

    @Override
    public SsoException lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public SsoException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(SsoException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SsoException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
