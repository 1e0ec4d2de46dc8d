/*
 * Encodes a push rule Action as its variant number, counted from 1 in declaration order, followed
 * by the tweak of SetTweak.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAction : FfiConverterRustBuffer<Action> {
    override fun read(buf: ByteBuffer): Action {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> Action.Notify
            2 -> Action.SetTweak(
                FfiConverterTypeTweak.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: Action): Long = when (value) {
        is Action.Notify -> 4L
        is Action.SetTweak -> (
            4L
            + FfiConverterTypeTweak.allocationSize_I7RO_PI(value.`value`)
        )
    }

    override fun write(value: Action, buf: ByteBuffer) {
        when (value) {
            is Action.Notify -> {
                buf.putInt(1)
                Unit
            }
            is Action.SetTweak -> {
                buf.putInt(2)
                FfiConverterTypeTweak.write(value.`value`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
