/*
 * Carries OAuthAuthorizationData objects across the FFI as the handle of the Rust object: lowering
 * gives Rust a clone of the handle, lifting wraps a handle Rust returned in a new
 * OAuthAuthorizationData, which then owns it.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverter
import org.matrix.rustcomponents.sdk.UniffiWithHandle

public object FfiConverterTypeOAuthAuthorizationData : FfiConverter<OAuthAuthorizationData, Long> {
    override fun lower(value: OAuthAuthorizationData): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): OAuthAuthorizationData {
        return OAuthAuthorizationData(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): OAuthAuthorizationData {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: OAuthAuthorizationData): Long = 8L

    override fun write(value: OAuthAuthorizationData, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
