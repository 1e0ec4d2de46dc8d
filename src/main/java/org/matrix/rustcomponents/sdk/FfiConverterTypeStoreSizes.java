/*
 * Encodes StoreSizes as five optional unsigned longs, in this order: crypto store, state store,
 * event cache store, media store and search index. Each field is handled by the OptionalULong
 * converter. allocationSize_I7RO_PI asks that converter for each field's size instead of assuming
 * a fixed total. read and write share the field order, and that order is the only thing tying the
 * bytes to the fields.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStoreSizes implements FfiConverterRustBuffer<StoreSizes> {
    public static final FfiConverterTypeStoreSizes INSTANCE = new FfiConverterTypeStoreSizes();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StoreSizes value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public StoreSizes lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(StoreSizes value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeStoreSizes() {
    }

    @Override
    public long allocationSize_I7RO_PI(StoreSizes value) {
        // The total is the sum over the five fields in write order, with each size coming from the
        // optional converter.
        return 0L + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCryptoStore_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getStateStore_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getEventCacheStore_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getMediaStore_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getSearchIndex_6VbMDqA());
    }

    @Override
    public StoreSizes liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public StoreSizes read(ByteBuffer buf) {
        // The five reads fill the five store fields by position. The final null is an extra
        // constructor argument and is not taken from the buffer.
        return new StoreSizes(FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), null);
    }

    @Override
    public void write(StoreSizes value, ByteBuffer buf) {
        FfiConverterOptionalULong.INSTANCE.write(value.getCryptoStore_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getStateStore_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getEventCacheStore_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getMediaStore_6VbMDqA(), buf);
        // The search index is the last field, so a field added after it would need matching
        // changes to read and to the size sum.
        FfiConverterOptionalULong.INSTANCE.write(value.getSearchIndex_6VbMDqA(), buf);
    }
}
