/*
 * Carries a RecentEmoji across the FFI in a buffer: the emoji as a string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRecentEmoji : FfiConverterRustBuffer<RecentEmoji> {
    override fun read(buf: ByteBuffer): RecentEmoji {
        return RecentEmoji(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: RecentEmoji): Long = (
        0L
        + FfiConverterString.allocationSize_I7RO_PI(value.`emoji`)
    )

    override fun write(value: RecentEmoji, buf: ByteBuffer) {
        FfiConverterString.write(value.`emoji`, buf)
    }
}
