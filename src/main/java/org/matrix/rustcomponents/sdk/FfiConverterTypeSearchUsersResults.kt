/*
 * Carries SearchUsersResults across the FFI in a buffer: the list of profiles, then the limited
 * flag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The record has no tag or length header, and the profile list comes first. The boolean can be
 * found only after the sequence converter has consumed every profile.
 */
public object FfiConverterTypeSearchUsersResults : FfiConverterRustBuffer<SearchUsersResults> {
    override fun read(buf: ByteBuffer): SearchUsersResults {
        return SearchUsersResults(
            FfiConverterSequenceTypeUserProfile.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The 0L only starts the sum. An empty results list still costs the sequence converter's size
     * for it, plus the boolean's size.
     */
    override fun allocationSize_I7RO_PI(value: SearchUsersResults): Long = (
        0L
        + FfiConverterSequenceTypeUserProfile.allocationSize_I7RO_PI(value.`results`)
        + FfiConverterBoolean.allocationSize_I7RO_PI(value.`limited`)
    )

    /**
     * The list is written before the flag, in the order read expects.
     */
    override fun write(value: SearchUsersResults, buf: ByteBuffer) {
        FfiConverterSequenceTypeUserProfile.write(value.`results`, buf)
        FfiConverterBoolean.write(value.`limited`, buf)
    }
}
