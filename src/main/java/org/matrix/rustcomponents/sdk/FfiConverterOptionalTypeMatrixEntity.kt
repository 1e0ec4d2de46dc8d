/*
 * An optional parsed link crosses in a buffer as a tag byte, 0 for null (the text is no Matrix
 * link) or 1 followed by the entity.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMatrixEntity : FfiConverterRustBuffer<MatrixEntity?> {
    override fun read(buf: ByteBuffer): MatrixEntity? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMatrixEntity.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: MatrixEntity?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeMatrixEntity.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: MatrixEntity?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMatrixEntity.write(value, buf)
        }
    }
}
