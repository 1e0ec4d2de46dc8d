/*
 * Converts SqliteStoreBuilder objects to the long handle used at the native boundary and back.
 * Every path funnels through two methods: lower asks the object for its handle via
 * uniffiCloneHandle, and lift(long) wraps a handle in a new SqliteStoreBuilder. write, read and
 * the boxed lift only add ByteBuffer or Long handling around them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSqliteStoreBuilder implements FfiConverter<SqliteStoreBuilder, Long> {
    public static final FfiConverterTypeSqliteStoreBuilder INSTANCE = new FfiConverterTypeSqliteStoreBuilder();

    private FfiConverterTypeSqliteStoreBuilder() {}

    @Override
    public long allocationSize_I7RO_PI(SqliteStoreBuilder value) {
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SqliteStoreBuilder value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    public Long lower(SqliteStoreBuilder value) {
        return value.uniffiCloneHandle();
    }

    public SqliteStoreBuilder lift(long handle) {
        return new SqliteStoreBuilder(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public SqliteStoreBuilder lift(Long handle) {
        return lift(handle.longValue());
    }

    @Override
    public SqliteStoreBuilder liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    public void write(SqliteStoreBuilder value, ByteBuffer buf) {
        // Unboxes the Long from lower and writes it as eight bytes, matching the getLong in read.
        buf.putLong(lower(value).longValue());
    }

    @Override
    public SqliteStoreBuilder read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
