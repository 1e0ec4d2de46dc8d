/*
 * The voice marker has no fields, so it crosses as no bytes at all.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUnstableVoiceContent : FfiConverterRustBuffer<UnstableVoiceContent> {
    override fun read(buf: ByteBuffer): UnstableVoiceContent = UnstableVoiceContent()

    override fun allocationSize_I7RO_PI(value: UnstableVoiceContent): Long = 0L

    override fun write(value: UnstableVoiceContent, buf: ByteBuffer) {
    }
}
