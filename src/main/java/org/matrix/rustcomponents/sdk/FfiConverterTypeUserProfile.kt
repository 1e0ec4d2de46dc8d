/*
 * Carries a UserProfile across the FFI in a buffer: the user id, then display name, avatar URL,
 * status and call, each optional one as a tag byte and the value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUserProfile : FfiConverterRustBuffer<UserProfile> {
    override fun read(buf: ByteBuffer): UserProfile {
        return UserProfile(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeUserStatus.INSTANCE.read(buf),
            FfiConverterOptionalTypeUserCall.INSTANCE.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: UserProfile): Long = (
        0L
        + FfiConverterString.allocationSize_I7RO_PI(value.`userId`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`displayName`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`avatarUrl`)
        + FfiConverterOptionalTypeUserStatus.INSTANCE.allocationSize_I7RO_PI(value.`status`)
        + FfiConverterOptionalTypeUserCall.INSTANCE.allocationSize_I7RO_PI(value.`call`)
    )

    override fun write(value: UserProfile, buf: ByteBuffer) {
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`displayName`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`avatarUrl`, buf)
        FfiConverterOptionalTypeUserStatus.INSTANCE.write(value.`status`, buf)
        FfiConverterOptionalTypeUserCall.INSTANCE.write(value.`call`, buf)
    }
}
