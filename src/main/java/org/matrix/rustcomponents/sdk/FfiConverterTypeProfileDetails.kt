/*
 * Profile details cross as a four-byte tag (1 Unavailable, 2 Pending, 3 Ready followed by the
 * display name, the ambiguity flag and the avatar URL, 4 Error followed by its message).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts each ProfileDetails variant to a tagged buffer form. read chooses the variant from the
 * tag, and allocationSize and write match its numbers and field order.
 */
public object FfiConverterTypeProfileDetails : FfiConverterRustBuffer<ProfileDetails> {
    override fun read(buf: ByteBuffer): ProfileDetails {
        // Unavailable and Pending carry nothing after the tag, and a tag outside 1 to 4 throws.
        return when (buf.getInt()) {
            1 -> ProfileDetails.Unavailable
            2 -> ProfileDetails.Pending
            // Ready's fields arrive as an optional display name, a boolean, then an optional
            // avatar URL. The two optional strings share a converter, so only their order tells
            // them apart.
            3 -> ProfileDetails.Ready(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
            )
            // Error's message is a plain string, so unlike Ready's optional fields it cannot be
            // null.
            4 -> ProfileDetails.Error(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Unavailable and Pending take 4 bytes, while Ready and Error add their fields' sizes in
     * write's order.
     */
    override fun allocationSize_I7RO_PI(value: ProfileDetails): Long = when (value) {
        is ProfileDetails.Unavailable -> 4L
        is ProfileDetails.Pending -> 4L
        is ProfileDetails.Ready -> 4L +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`displayName`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`displayNameAmbiguous`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`avatarUrl`)
        is ProfileDetails.Error -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`message`)
    }

    override fun write(value: ProfileDetails, buf: ByteBuffer) {
        when (value) {
            is ProfileDetails.Unavailable -> buf.putInt(1)
            is ProfileDetails.Pending -> buf.putInt(2)
            is ProfileDetails.Ready -> {
                buf.putInt(3)
                FfiConverterOptionalString.INSTANCE.write(value.`displayName`, buf)
                FfiConverterBoolean.write(value.`displayNameAmbiguous`, buf)
                FfiConverterOptionalString.INSTANCE.write(value.`avatarUrl`, buf)
            }
            is ProfileDetails.Error -> {
                buf.putInt(4)
                FfiConverterString.write(value.`message`, buf)
            }
        }
    }
}
