/*
 * Encodes UiaaInfo as its session, a string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * There is no tag and no wrapper, so the encoded size is exactly what the string converter reports
 * for session.
 */
public object FfiConverterTypeUiaaInfo : FfiConverterRustBuffer<UiaaInfo> {
    override fun read(buf: ByteBuffer): UiaaInfo {
        return UiaaInfo(
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is simply the string converter's count for session.
     */
    override fun allocationSize_I7RO_PI(value: UiaaInfo): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`session`)
    )

    override fun write(value: UiaaInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`session`, buf)
    }
}
