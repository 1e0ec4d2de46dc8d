/*
 * A beacon crosses as its geo URI, timestamp and optional description.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeBeaconInfo : FfiConverterRustBuffer<BeaconInfo> {
    /**
     * Reads the fields in the order write puts them (geo URI, timestamp, then description), since
     * the buffer holds no field names and each converter advances its position.
     */
    override fun read(buf: ByteBuffer): BeaconInfo {
        return BeaconInfo(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * Sums the three field sizes so that a buffer of this size holds exactly what write puts; the
     * description is sized by its optional converter whether or not it is null.
     */
    override fun allocationSize_I7RO_PI(value: BeaconInfo): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`geoUri`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`ts`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`description`)
    )

    override fun write(value: BeaconInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`geoUri`, buf)
        FfiConverterULong.write(value.`ts`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`description`, buf)
    }
}
