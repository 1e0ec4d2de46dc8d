/*
 * Carries a MatrixEntity across the FFI in a buffer: the id, then the list of via servers.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMatrixEntity : FfiConverterRustBuffer<MatrixEntity> {
    override fun read(buf: ByteBuffer): MatrixEntity {
        return MatrixEntity(
            FfiConverterTypeMatrixId.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: MatrixEntity): Long = (
        0L
        + FfiConverterTypeMatrixId.allocationSize_I7RO_PI(value.`id`)
        + FfiConverterSequenceString.allocationSize_I7RO_PI(value.`via`)
    )

    override fun write(value: MatrixEntity, buf: ByteBuffer) {
        FfiConverterTypeMatrixId.write(value.`id`, buf)
        FfiConverterSequenceString.write(value.`via`, buf)
    }
}
