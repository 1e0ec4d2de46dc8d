/*
 * Carries a ServerVendorInfo of the matrix_sdk crate in a buffer of that crate: the server name,
 * then the version, each as a length and UTF-8 bytes. Lifting reads the record and frees the
 * buffer, which must hold nothing else.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterString

public object FfiConverterTypeServerVendorInfo {
    fun lift(value: RustBuffer.ByValue): ServerVendorInfo {
        val buf = value.asByteBuffer()!!
        try {
            val item = read(buf)
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(value)
        }
    }

    fun read(buf: ByteBuffer): ServerVendorInfo {
        return ServerVendorInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }
}
