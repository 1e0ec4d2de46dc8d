/*
 * Carries ClientProperties across the FFI in a buffer: the client id, then the optional language
 * tag and theme.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClientProperties : FfiConverterRustBuffer<ClientProperties> {
    /**
     * The three fields are read in the order write puts them: client id, language tag, theme. Both
     * optional strings use the same converter, so swapping them would not fail but would mix up
     * the values.
     */
    override fun read(buf: ByteBuffer): ClientProperties {
        return ClientProperties(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * The leading zero is the empty sum; each field adds its converter's size, and a null tag or
     * theme is still sized by the optional converter.
     */
    override fun allocationSize_I7RO_PI(value: ClientProperties): Long = (
        0L
        + FfiConverterString.allocationSize_I7RO_PI(value.`clientId`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`languageTag`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`theme`)
    )

    override fun write(value: ClientProperties, buf: ByteBuffer) {
        FfiConverterString.write(value.`clientId`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`languageTag`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`theme`, buf)
    }
}
