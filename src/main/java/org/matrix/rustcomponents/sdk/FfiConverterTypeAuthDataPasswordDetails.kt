/*
 * Encodes AuthDataPasswordDetails as its three strings in declaration order: the user identifier,
 * the password and the session of the user-interactive authentication.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAuthDataPasswordDetails : FfiConverterRustBuffer<AuthDataPasswordDetails> {
    override fun read(buf: ByteBuffer): AuthDataPasswordDetails {
        return AuthDataPasswordDetails(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: AuthDataPasswordDetails): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`identifier`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`password`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`session`)
    )

    override fun write(value: AuthDataPasswordDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`identifier`, buf)
        FfiConverterString.write(value.`password`, buf)
        FfiConverterString.write(value.`session`, buf)
    }
}
