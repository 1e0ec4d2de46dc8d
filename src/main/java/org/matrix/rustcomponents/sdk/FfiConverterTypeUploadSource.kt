/*
 * An upload source crosses as a four-byte tag, 1 for File followed by the path.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Handles a single variant, so both the size and the layout always start with the 4-byte tag.
 */
public object FfiConverterTypeUploadSource : FfiConverterRustBuffer<UploadSource> {
    override fun read(buf: ByteBuffer): UploadSource {
        // Only tag 1 is recognised. Any other value throws.
        return when (buf.getInt()) {
            1 -> UploadSource.File(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * A File costs 4 bytes of tag plus the string size of filename.
     */
    override fun allocationSize_I7RO_PI(value: UploadSource): Long = when (value) {
        is UploadSource.File -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`filename`)
    }

    override fun write(value: UploadSource, buf: ByteBuffer) {
        when (value) {
            is UploadSource.File -> {
                // Writes the same tag that read matches.
                buf.putInt(1)
                FfiConverterString.write(value.`filename`, buf)
            }
        }
    }
}
