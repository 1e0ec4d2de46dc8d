/*
 * A receipt type crosses as its 1-based position in ReceiptType, four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeReceiptType : FfiConverterRustBuffer<ReceiptType> {
    override fun read(buf: ByteBuffer): ReceiptType = try {
        ReceiptType.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: ReceiptType): Long = 4L

    override fun write(value: ReceiptType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
