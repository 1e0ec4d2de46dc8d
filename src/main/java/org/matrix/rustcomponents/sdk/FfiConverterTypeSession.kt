/*
 * Carries a Session across the FFI in a buffer, field after field in declaration order: the tokens,
 * user and device ids, homeserver URL and OAuth data (optional strings as a tag byte and the
 * string).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSession : FfiConverterRustBuffer<Session> {
    override fun read(buf: ByteBuffer): Session {
        return Session(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: Session): Long = (
        0L
        + FfiConverterString.allocationSize_I7RO_PI(value.`accessToken`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`refreshToken`)
        + FfiConverterString.allocationSize_I7RO_PI(value.`userId`)
        + FfiConverterString.allocationSize_I7RO_PI(value.`deviceId`)
        + FfiConverterString.allocationSize_I7RO_PI(value.`homeserverUrl`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`oauthData`)
    )

    override fun write(value: Session, buf: ByteBuffer) {
        FfiConverterString.write(value.`accessToken`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`refreshToken`, buf)
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterString.write(value.`deviceId`, buf)
        FfiConverterString.write(value.`homeserverUrl`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`oauthData`, buf)
    }
}
