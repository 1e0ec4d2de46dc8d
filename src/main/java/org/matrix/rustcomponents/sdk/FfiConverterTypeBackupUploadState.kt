/*
 * Encodes a BackupUploadState as its variant number, counted from 1 in declaration order, followed
 * by the two unsigned counts of Uploading.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeBackupUploadState : FfiConverterRustBuffer<BackupUploadState> {
    override fun read(buf: ByteBuffer): BackupUploadState {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> BackupUploadState.Waiting
            2 -> BackupUploadState.Uploading(
                FfiConverterUInt.read(buf),
                FfiConverterUInt.read(buf),
            )
            3 -> BackupUploadState.Error
            4 -> BackupUploadState.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: BackupUploadState): Long = when (value) {
        is BackupUploadState.Waiting -> 4L
        is BackupUploadState.Uploading -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`backedUpCount`)
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`totalCount`)
        )
        is BackupUploadState.Error -> 4L
        is BackupUploadState.Done -> 4L
    }

    override fun write(value: BackupUploadState, buf: ByteBuffer) {
        when (value) {
            is BackupUploadState.Waiting -> {
                buf.putInt(1)
                Unit
            }
            is BackupUploadState.Uploading -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.`backedUpCount`, buf)
                FfiConverterUInt.write(value.`totalCount`, buf)
                Unit
            }
            is BackupUploadState.Error -> {
                buf.putInt(3)
                Unit
            }
            is BackupUploadState.Done -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
