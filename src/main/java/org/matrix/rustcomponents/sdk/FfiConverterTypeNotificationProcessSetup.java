/*
 * Encodes each NotificationProcessSetup variant as a 4-byte tag plus a payload. Tag 1 is
 * MultipleProcesses, which carries nothing. Tag 2 is SingleProcess, followed by its SyncService as
 * encoded by FfiConverterTypeSyncService. write picks the tag with instanceof checks, read
 * switches on it, and allocationSize adds the tag to the payload size.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.Errors;
import unnamed.UniffiHelpers;

public final class FfiConverterTypeNotificationProcessSetup implements FfiConverterRustBuffer<NotificationProcessSetup> {
    public static final FfiConverterTypeNotificationProcessSetup INSTANCE = new FfiConverterTypeNotificationProcessSetup();

    private FfiConverterTypeNotificationProcessSetup() {}

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationProcessSetup value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public NotificationProcessSetup lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NotificationProcessSetup value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public NotificationProcessSetup liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize(NotificationProcessSetup value) {
        // each variant is prefixed with a 4-byte tag
        if (value instanceof NotificationProcessSetup.MultipleProcesses) {
            // MultipleProcesses has no payload, so its encoded size is just the 4-byte tag.
            long sum1 = 4L;
            return sum1;
        } else if (value instanceof NotificationProcessSetup.SingleProcess) {
            NotificationProcessSetup.SingleProcess obj = (NotificationProcessSetup.SingleProcess) value;
            long sum1 = 4L;
            // SingleProcess takes 4 bytes plus whatever FfiConverterTypeSyncService reports for
            // the service.
            return sum1 + FfiConverterTypeSyncService.INSTANCE.allocationSize(obj.getSyncService());
        } else {
            UniffiHelpers.unreachable();
            return 0L;
        }
    }

    @Override
    public NotificationProcessSetup read(ByteBuffer buf) {
        int index = buf.getInt();
        switch (index) {
            case 1:
                // This case reads no fields and returns the shared MultipleProcesses.INSTANCE
                // rather than building a new object.
                return NotificationProcessSetup.MultipleProcesses.INSTANCE;
            case 2:
                return new NotificationProcessSetup.SingleProcess(
                    FfiConverterTypeSyncService.INSTANCE.read(buf)
                );
            // Unknown tags go to Errors.fail. The null return is reached only if that call
            // returns.
            default:
                Errors.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(NotificationProcessSetup value, ByteBuffer buf) {
        if (value instanceof NotificationProcessSetup.MultipleProcesses) {
            // Only the tag is written for MultipleProcesses, and no bytes follow it.
            buf.putInt(1);
        } else if (value instanceof NotificationProcessSetup.SingleProcess) {
            NotificationProcessSetup.SingleProcess obj = (NotificationProcessSetup.SingleProcess) value;
            buf.putInt(2);
            FfiConverterTypeSyncService.INSTANCE.write(obj.getSyncService(), buf);
        } else {
            // Any other subtype reaches UniffiHelpers.unreachable, just as in allocationSize.
            UniffiHelpers.unreachable();
        }
    }
}
