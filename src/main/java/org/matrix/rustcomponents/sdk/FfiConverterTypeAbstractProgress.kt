/*
 * A progress crosses as the units done followed by the total.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAbstractProgress : FfiConverterRustBuffer<AbstractProgress> {
    override fun read(buf: ByteBuffer): AbstractProgress {
        // The two values are read in write's order, current then total, and passed by position, so
        // the constructor's first parameter receives current.
        return AbstractProgress(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * Each unsigned 64-bit value takes 8 bytes, so a progress always needs 16.
     */
    override fun allocationSize_I7RO_PI(value: AbstractProgress): Long = (
            FfiConverterULong.allocationSize_I7RO_PI(value.`current`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`total`)
    )

    override fun write(value: AbstractProgress, buf: ByteBuffer) {
        FfiConverterULong.write(value.`current`, buf)
        FfiConverterULong.write(value.`total`, buf)
    }
}
