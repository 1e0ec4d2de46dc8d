/*
 * Carries an OAuthConfiguration across the FFI in a buffer, field after field in declaration order,
 * the static registrations as a map of strings.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Turns an OAuthConfiguration into a buffer and back. read passes the fields to the constructor in
 * the order write puts them, and allocationSize sums each field's size for the same seven fields.
 */
public object FfiConverterTypeOAuthConfiguration : FfiConverterRustBuffer<OAuthConfiguration> {
    override fun read(buf: ByteBuffer): OAuthConfiguration {
        // Several neighbouring fields share a converter (redirectUri and clientUri, then logoUri,
        // tosUri and policyUri), so a reordering among them still compiles but silently moves
        // values between fields.
        return OAuthConfiguration(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterMapStringString.read(buf),
        )
    }

    /**
     * Starts from 0 and adds one term per field, so a field added to write needs its term here
     * too.
     */
    override fun allocationSize_I7RO_PI(value: OAuthConfiguration): Long = (
        0L
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`clientName`)
        + FfiConverterString.allocationSize_I7RO_PI(value.`redirectUri`)
        + FfiConverterString.allocationSize_I7RO_PI(value.`clientUri`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`logoUri`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`tosUri`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`policyUri`)
        + FfiConverterMapStringString.allocationSize_I7RO_PI(value.`staticRegistrations`)
    )

    /**
     * clientName may be null while redirectUri and clientUri may not, which is why they go through
     * different converters.
     */
    override fun write(value: OAuthConfiguration, buf: ByteBuffer) {
        FfiConverterOptionalString.INSTANCE.write(value.`clientName`, buf)
        FfiConverterString.write(value.`redirectUri`, buf)
        FfiConverterString.write(value.`clientUri`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`logoUri`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`tosUri`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`policyUri`, buf)
        FfiConverterMapStringString.write(value.`staticRegistrations`, buf)
    }
}
