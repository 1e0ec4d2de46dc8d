/*
 * Carries a UserStatus across the FFI in a buffer: the emoji, then the text.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Two strings, emoji then text.
 */
public object FfiConverterTypeUserStatus : FfiConverterRustBuffer<UserStatus> {
    override fun read(buf: ByteBuffer): UserStatus {
        // Both fields have the same type, so the position alone decides which string is the emoji.
        // write and read must stay in the same order.
        return UserStatus(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The sum of both string sizes.
     */
    override fun allocationSize_I7RO_PI(value: UserStatus): Long = (
        0L
        + FfiConverterString.allocationSize_I7RO_PI(value.`emoji`)
        + FfiConverterString.allocationSize_I7RO_PI(value.`text`)
    )

    /**
     * Emoji first, then text.
     */
    override fun write(value: UserStatus, buf: ByteBuffer) {
        FfiConverterString.write(value.`emoji`, buf)
        FfiConverterString.write(value.`text`, buf)
    }
}
