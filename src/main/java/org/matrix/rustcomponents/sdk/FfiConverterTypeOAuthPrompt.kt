/*
 * Carries an OAuthPrompt across the FFI as its 4-byte variant tag (1 Create).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Maps the one OAuthPrompt variant to tag 1 and back, with nothing after the tag.
 */
public object FfiConverterTypeOAuthPrompt : FfiConverterRustBuffer<OAuthPrompt> {
    override fun read(buf: ByteBuffer): OAuthPrompt {
        // Only 1 is accepted; any other tag throws a RuntimeException.
        return when (buf.getInt()) {
            1 -> OAuthPrompt.Create
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Always 4 bytes, the tag alone.
     */
    override fun allocationSize_I7RO_PI(value: OAuthPrompt): Long = when (value) {
        is OAuthPrompt.Create -> 4L
    }

    override fun write(value: OAuthPrompt, buf: ByteBuffer) {
        when (value) {
            is OAuthPrompt.Create -> {
                // Must equal the number read maps to Create.
                buf.putInt(1)
                Unit
            }
        }
    }
}
