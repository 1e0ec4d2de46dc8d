/*
 * Encodes an EnableRecoveryProgress step as its variant number, counted from 1 in declaration
 * order, followed by the step's fields: the two unsigned counts of BackingUp, the recovery key of
 * Done.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEnableRecoveryProgress : FfiConverterRustBuffer<EnableRecoveryProgress> {
    override fun read(buf: ByteBuffer): EnableRecoveryProgress {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            // Starting, CreatingBackup and CreatingRecoveryKey carry no fields, so for tags 1 to 3
            // read consumes only the Int and returns the object itself.
            1 -> EnableRecoveryProgress.Starting
            2 -> EnableRecoveryProgress.CreatingBackup
            3 -> EnableRecoveryProgress.CreatingRecoveryKey
            // backedUpCount is read before totalCount, as write puts them. Swapping either side
            // would invert the progress: 3 of 10 would read as 10 of 3.
            4 -> EnableRecoveryProgress.BackingUp(
                FfiConverterUInt.read(buf),
                FfiConverterUInt.read(buf),
            )
            // RoomKeyUploadError has tag 5 and no fields, so nothing after its tag is consumed.
            5 -> EnableRecoveryProgress.RoomKeyUploadError
            // Done is tag 6 and carries the recovery key as one string. Any tag below 1 or above 6
            // reaches the throwing else.
            6 -> EnableRecoveryProgress.Done(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Four cases cost just the 4-byte tag. BackingUp adds two UInt sizes and Done adds the
     * recovery key's string size, so BackingUp is 4 plus the sizes of both counts.
     */
    override fun allocationSize_I7RO_PI(value: EnableRecoveryProgress): Long = when (value) {
        is EnableRecoveryProgress.Starting -> 4L
        is EnableRecoveryProgress.CreatingBackup -> 4L
        is EnableRecoveryProgress.CreatingRecoveryKey -> 4L
        is EnableRecoveryProgress.BackingUp -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`backedUpCount`)
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`totalCount`)
        )
        is EnableRecoveryProgress.RoomKeyUploadError -> 4L
        is EnableRecoveryProgress.Done -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`recoveryKey`)
        )
    }

    /**
     * Each branch evaluates to Unit and the when is used as an expression through the trailing
     * let, so a new variant without a branch here fails to compile.
     */
    override fun write(value: EnableRecoveryProgress, buf: ByteBuffer) {
        when (value) {
            is EnableRecoveryProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is EnableRecoveryProgress.CreatingBackup -> {
                buf.putInt(2)
                Unit
            }
            is EnableRecoveryProgress.CreatingRecoveryKey -> {
                buf.putInt(3)
                Unit
            }
            is EnableRecoveryProgress.BackingUp -> {
                // Tag 4 goes first, then the two counts in the order read uses to rebuild
                // BackingUp.
                buf.putInt(4)
                FfiConverterUInt.write(value.`backedUpCount`, buf)
                FfiConverterUInt.write(value.`totalCount`, buf)
                Unit
            }
            is EnableRecoveryProgress.RoomKeyUploadError -> {
                buf.putInt(5)
                Unit
            }
            is EnableRecoveryProgress.Done -> {
                // Tag 6, then the key string, which read hands straight to Done.
                buf.putInt(6)
                FfiConverterString.write(value.`recoveryKey`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
