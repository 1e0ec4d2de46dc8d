/*
 * A receipt crosses as its optional timestamp.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * There is one field and no tag, so a receipt's bytes are exactly those of its optional timestamp.
 */
public object FfiConverterTypeReceipt : FfiConverterRustBuffer<Receipt> {
    override fun read(buf: ByteBuffer): Receipt {
        return Receipt(
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The size is whatever FfiConverterOptionalULong reports for timestamp, whether it is null or
     * not.
     */
    override fun allocationSize_I7RO_PI(value: Receipt): Long = (
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`timestamp`)
    )

    override fun write(value: Receipt, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.`timestamp`, buf)
    }
}
