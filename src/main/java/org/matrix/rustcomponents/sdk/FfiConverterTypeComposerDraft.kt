/*
 * A composer draft crosses as its plain text, HTML text, type and attachments, in that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeComposerDraft : FfiConverterRustBuffer<ComposerDraft> {
    /**
     * Reads the plain text, optional HTML, draft type and attachment list in write's order; the
     * draft type and attachments go through their own converters, which read their own tags and
     * lengths from the same buffer.
     */
    override fun read(buf: ByteBuffer): ComposerDraft {
        return ComposerDraft(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeComposerDraftType.read(buf),
            FfiConverterSequenceTypeDraftAttachment.INSTANCE.read(buf),
        )
    }

    /**
     * The size is the sum of the four fields' sizes, including every attachment's bytes through
     * the sequence converter, so large attachments make this buffer large.
     */
    override fun allocationSize_I7RO_PI(value: ComposerDraft): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.plainText) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.htmlText) +
            FfiConverterTypeComposerDraftType.allocationSize_I7RO_PI(value.draftType) +
            FfiConverterSequenceTypeDraftAttachment.INSTANCE.allocationSize_I7RO_PI(value.attachments)
    )

    override fun write(value: ComposerDraft, buf: ByteBuffer) {
        FfiConverterString.write(value.plainText, buf)
        FfiConverterOptionalString.INSTANCE.write(value.htmlText, buf)
        FfiConverterTypeComposerDraftType.write(value.draftType, buf)
        FfiConverterSequenceTypeDraftAttachment.INSTANCE.write(value.attachments, buf)
    }
}
