/*
 * A poll answer crosses as its id followed by its text.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Reads, sizes and writes a PollAnswer as two strings, in the same order in all three methods.
 */
public object FfiConverterTypePollAnswer : FfiConverterRustBuffer<PollAnswer> {
    override fun read(buf: ByteBuffer): PollAnswer {
        // id and text share a converter, so only their position keeps them apart; a swap here
        // would still compile.
        return PollAnswer(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: PollAnswer): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`id`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`text`)
    )

    override fun write(value: PollAnswer, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`text`, buf)
    }
}
