/*
 * Handles an AccountManagementAction that may be absent. The converter adds a one-byte presence
 * marker in front of the encoding from FfiConverterTypeAccountManagementAction. The size estimate,
 * the writer and the reader all branch on the same null test, so the space reserved for a value
 * matches the bytes written. The RustBuffer entry points forward to
 * FfiConverterRustBuffer.DefaultImpls with this instance.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeAccountManagementAction implements FfiConverterRustBuffer<AccountManagementAction> {
    /**
     * Stateless singleton, reached through INSTANCE.
     */
    public static final FfiConverterOptionalTypeAccountManagementAction INSTANCE = new FfiConverterOptionalTypeAccountManagementAction();

    private FfiConverterOptionalTypeAccountManagementAction() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(AccountManagementAction accountManagementAction) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, accountManagementAction);
    }

    @Override
    public AccountManagementAction lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(AccountManagementAction accountManagementAction) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, accountManagementAction);
    }

    @Override
    public AccountManagementAction liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(AccountManagementAction accountManagementAction) {
        if (accountManagementAction == null) {
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // For example, if the inner size is n, the result is n + 1, where the extra 1 comes
            // from 8 / 8 and covers the tag.
            return FfiConverterTypeAccountManagementAction.INSTANCE.allocationSize_I7RO_PI(accountManagementAction) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(AccountManagementAction accountManagementAction, ByteBuffer byteBuffer) {
        if (accountManagementAction == null) {
            byteBuffer.put((byte) 0);
        } else {
            // Marker 1 goes first, and the inner converter then appends its bytes right after it
            // in the same buffer.
            byteBuffer.put((byte) 1);
            FfiConverterTypeAccountManagementAction.INSTANCE.write(accountManagementAction, byteBuffer);
        }
    }

    @Override
    public AccountManagementAction read(ByteBuffer byteBuffer) {
        // Tag 0 gives null without reading further; any other tag hands the rest to the inner
        // reader.
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            return FfiConverterTypeAccountManagementAction.INSTANCE.read(byteBuffer);
        }
    }
}
