/*
 * Converts LiveLocationException values to and from a 4-byte int tag that names the variant:
 * Network 1, NotFound 2, Redacted 3, Stripped 4, NotLive 5, Deserialization 6 and Other 7. write
 * identifies the variant by its class and emits only the tag, and allocationSize_I7RO_PI reports
 * those 4 bytes. read maps the tag back to a variant and also reads one string for it. The
 * RustBuffer lift and lower methods use the FfiConverterRustBuffer defaults.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.Preconditions;
import unnamed.EnumErrors;

public final class FfiConverterTypeLiveLocationError implements FfiConverterRustBuffer<LiveLocationException> {
    public static final FfiConverterTypeLiveLocationError INSTANCE = new FfiConverterTypeLiveLocationError();

    private FfiConverterTypeLiveLocationError() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LiveLocationException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public LiveLocationException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(LiveLocationException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public LiveLocationException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(LiveLocationException value) {
        // Always 4 bytes, the size of the tag alone, whatever the variant.
        return 4L;
    }

    /**
     * Tags are assigned in the order of the checks below, starting at 1, and must stay in step
     * with the case numbers in read.
     */
    @Override
    public void write(LiveLocationException value, ByteBuffer buf) {
        if (value instanceof LiveLocationException.Network) {
            buf.putInt(1);
            return;
        }
        if (value instanceof LiveLocationException.NotFound) {
            buf.putInt(2);
            return;
        }
        if (value instanceof LiveLocationException.Redacted) {
            buf.putInt(3);
            return;
        }
        if (value instanceof LiveLocationException.Stripped) {
            buf.putInt(4);
            return;
        }
        if (value instanceof LiveLocationException.NotLive) {
            buf.putInt(5);
            return;
        }
        if (value instanceof LiveLocationException.Deserialization) {
            buf.putInt(6);
            return;
        }
        if (value instanceof LiveLocationException.Other) {
            buf.putInt(7);
            return;
        }
        // Reached for null, because instanceof is false for it, or for any value that is none of
        // the seven listed subclasses.
        Preconditions.noWhenBranchMatched();
    }

    @Override
    public LiveLocationException read(ByteBuffer buf) {
        // After the tag, every variant reads one string with FfiConverterString and passes it to
        // that variant's constructor.
        switch (buf.getInt()) {
            case 1: {
                return new LiveLocationException.Network(FfiConverterString.INSTANCE.read(buf));
            }
            case 2: {
                return new LiveLocationException.NotFound(FfiConverterString.INSTANCE.read(buf));
            }
            case 3: {
                return new LiveLocationException.Redacted(FfiConverterString.INSTANCE.read(buf));
            }
            case 4: {
                return new LiveLocationException.Stripped(FfiConverterString.INSTANCE.read(buf));
            }
            case 5: {
                return new LiveLocationException.NotLive(FfiConverterString.INSTANCE.read(buf));
            }
            case 6: {
                return new LiveLocationException.Deserialization(FfiConverterString.INSTANCE.read(buf));
            }
            case 7: {
                return new LiveLocationException.Other(FfiConverterString.INSTANCE.read(buf));
            }
        }
        // Any tag outside 1 to 7 ends here, with the tag bytes already consumed.
        EnumErrors.fail("invalid error enum value, something is very wrong!!");
        return null;
    }
}
