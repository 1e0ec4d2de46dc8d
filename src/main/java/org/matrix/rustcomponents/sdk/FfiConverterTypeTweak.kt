/*
 * Encodes a Tweak as its variant number, counted from 1 in declaration order, followed by its
 * fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Reads, writes and sizes a Tweak for the RustBuffer path. Tags and field order are shared by all
 * three methods.
 */
public object FfiConverterTypeTweak : FfiConverterRustBuffer<Tweak> {
    override fun read(buf: ByteBuffer): Tweak {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> Tweak.Sound(
                FfiConverterString.read(buf),
            )
            // Highlight carries a single boolean, read by FfiConverterBoolean.
            2 -> Tweak.Highlight(
                FfiConverterBoolean.read(buf),
            )
            // Custom reads name, then value, both strings. write emits them in the same order, and
            // since both have the same type a swap would go undetected.
            3 -> Tweak.Custom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs 4 bytes for the Int tag plus its fields. Custom is 4 plus the string
     * sizes of name and value.
     */
    override fun allocationSize_I7RO_PI(value: Tweak): Long = when (value) {
        is Tweak.Sound -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`value`)
        )
        is Tweak.Highlight -> (
            4L
            + FfiConverterBoolean.allocationSize_I7RO_PI(value.`value`)
        )
        is Tweak.Custom -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`name`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`value`)
        )
    }

    override fun write(value: Tweak, buf: ByteBuffer) {
        when (value) {
            is Tweak.Sound -> {
                buf.putInt(1)
                FfiConverterString.write(value.`value`, buf)
                // Every arm ends in Unit, so all arms of the when have the same type before it is
                // passed to the trailing let.
                Unit
            }
            is Tweak.Highlight -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.`value`, buf)
                Unit
            }
            is Tweak.Custom -> {
                buf.putInt(3)
                FfiConverterString.write(value.`name`, buf)
                // The value string follows the name, matching read's order for tag 3.
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
