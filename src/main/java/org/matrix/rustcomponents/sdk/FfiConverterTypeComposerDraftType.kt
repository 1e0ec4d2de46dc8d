/*
 * A composer draft type crosses as a four-byte tag, 1 NewMessage, 2 Reply or 3 Edit, and for a
 * reply or an edit the event id after it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeComposerDraftType : FfiConverterRustBuffer<ComposerDraftType> {
    override fun read(buf: ByteBuffer): ComposerDraftType {
        // NewMessage reads nothing after its tag, while Reply and Edit each read one event id
        // string; any other tag throws.
        return when (buf.getInt()) {
            1 -> ComposerDraftType.NewMessage
            2 -> ComposerDraftType.Reply(FfiConverterString.read(buf))
            3 -> ComposerDraftType.Edit(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * NewMessage costs only the four-byte tag; a Reply or Edit costs 4 plus the event id's string
     * size, which matches what write puts for each.
     */
    override fun allocationSize_I7RO_PI(value: ComposerDraftType): Long = when (value) {
        is ComposerDraftType.NewMessage -> 4L
        is ComposerDraftType.Reply -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.eventId)
        is ComposerDraftType.Edit -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.eventId)
    }

    override fun write(value: ComposerDraftType, buf: ByteBuffer) {
        // Reply and Edit carry the same kind of field and differ only by their tag, 2 or 3, so
        // that tag is all that tells them apart when they are read back.
        when (value) {
            is ComposerDraftType.NewMessage -> buf.putInt(1)
            is ComposerDraftType.Reply -> {
                buf.putInt(2)
                FfiConverterString.write(value.eventId, buf)
            }
            is ComposerDraftType.Edit -> {
                buf.putInt(3)
                FfiConverterString.write(value.eventId, buf)
            }
        }
    }
}
