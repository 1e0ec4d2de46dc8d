/*
 * Lets a BackupSteadyStateListener that may be null cross the Rust buffer boundary. Null is
 * written as tag byte 0. A present listener is written as tag byte 1 followed by whatever
 * FfiConverterTypeBackupSteadyStateListener writes for it. The size, write and read methods must
 * agree on this layout. The buffer-level methods pass this instance to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeBackupSteadyStateListener implements FfiConverterRustBuffer<BackupSteadyStateListener> {
    /**
     * The only instance, because the constructor is private.
     */
    public static final FfiConverterOptionalTypeBackupSteadyStateListener INSTANCE = new FfiConverterOptionalTypeBackupSteadyStateListener();

    private FfiConverterOptionalTypeBackupSteadyStateListener() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(BackupSteadyStateListener backupSteadyStateListener) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, backupSteadyStateListener);
    }

    @Override
    public BackupSteadyStateListener lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(BackupSteadyStateListener backupSteadyStateListener) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, backupSteadyStateListener);
    }

    @Override
    public BackupSteadyStateListener liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(BackupSteadyStateListener backupSteadyStateListener) {
        if (backupSteadyStateListener == null) {
            return (long) Byte.SIZE / Byte.SIZE;
        } else {
            // The tag byte is 8 / 8 = 1, added on top of the inner converter's reported size.
            return FfiConverterTypeBackupSteadyStateListener.INSTANCE.allocationSize_I7RO_PI(backupSteadyStateListener) + (long) Byte.SIZE / Byte.SIZE;
        }
    }

    @Override
    public void write(BackupSteadyStateListener backupSteadyStateListener, ByteBuffer byteBuffer) {
        if (backupSteadyStateListener == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            // The payload follows the tag immediately in the same buffer.
            FfiConverterTypeBackupSteadyStateListener.INSTANCE.write(backupSteadyStateListener, byteBuffer);
        }
    }

    @Override
    public BackupSteadyStateListener read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == (byte) 0) {
            return null;
        } else {
            // The cast narrows the inner converter's result to BackupSteadyStateListener. Any
            // nonzero tag reaches this branch.
            return (BackupSteadyStateListener) FfiConverterTypeBackupSteadyStateListener.INSTANCE.read(byteBuffer);
        }
    }
}
