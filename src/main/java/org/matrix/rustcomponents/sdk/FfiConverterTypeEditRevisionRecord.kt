/*
 * A revision crosses as its event id, timestamp and body.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEditRevisionRecord : FfiConverterRustBuffer<EditRevisionRecord> {
    override fun read(buf: ByteBuffer): EditRevisionRecord {
        // Arguments follow write's order: eventId, then the ULong timestamp, then body. Reading
        // them in any other order would misplace every field from the first mismatch onward.
        return EditRevisionRecord(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Adds the size of each field that write emits. No tag is counted because the record has none.
     */
    override fun allocationSize_I7RO_PI(value: EditRevisionRecord): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`eventId`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`timestamp`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`body`)
    )

    override fun write(value: EditRevisionRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        FfiConverterString.write(value.`body`, buf)
    }
}
