/*
 * An optional OAuth prompt crosses in a buffer as a tag byte, 0 for null or 1 followed by the
 * prompt.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOAuthPrompt : FfiConverterRustBuffer<OAuthPrompt?> {
    override fun read(buf: ByteBuffer): OAuthPrompt? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOAuthPrompt.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: OAuthPrompt?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeOAuthPrompt.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: OAuthPrompt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeOAuthPrompt.write(value, buf)
        }
    }
}
