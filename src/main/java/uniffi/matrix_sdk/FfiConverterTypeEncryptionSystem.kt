/*
 * Encodes an EncryptionSystem as its variant number, counted from 1 in declaration order, followed
 * by the secret of SharedSecret. The converter shares the FFI crate's buffer machinery, as this
 * crate's types only ever cross inside that crate's calls.
 */
package uniffi.matrix_sdk

import org.matrix.rustcomponents.sdk.FfiConverterString
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
import java.nio.ByteBuffer

public object FfiConverterTypeEncryptionSystem : FfiConverterRustBuffer<EncryptionSystem> {
    override fun read(buf: ByteBuffer): EncryptionSystem {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> EncryptionSystem.Unencrypted
            2 -> EncryptionSystem.PerParticipantKeys
            3 -> EncryptionSystem.SharedSecret(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: EncryptionSystem): Long = when (value) {
        is EncryptionSystem.Unencrypted -> 4L
        is EncryptionSystem.PerParticipantKeys -> 4L
        is EncryptionSystem.SharedSecret -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`secret`)
        )
    }

    override fun write(value: EncryptionSystem, buf: ByteBuffer) {
        when (value) {
            is EncryptionSystem.Unencrypted -> {
                buf.putInt(1)
                Unit
            }
            is EncryptionSystem.PerParticipantKeys -> {
                buf.putInt(2)
                Unit
            }
            is EncryptionSystem.SharedSecret -> {
                buf.putInt(3)
                FfiConverterString.write(value.`secret`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
