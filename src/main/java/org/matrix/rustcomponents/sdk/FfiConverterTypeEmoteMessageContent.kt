/*
 * An m.emote message's content crosses as its body followed by its optional formatted body.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEmoteMessageContent : FfiConverterRustBuffer<EmoteMessageContent> {
    override fun read(buf: ByteBuffer): EmoteMessageContent {
        // The required body comes first and the optional formatted body second, matching write.
        // The optional converter lets formatted be absent.
        return EmoteMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
        )
    }

    /**
     * Counts body and formatted only, with no tag, since write emits nothing else.
     */
    override fun allocationSize_I7RO_PI(value: EmoteMessageContent): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`body`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.`formatted`)
    )

    override fun write(value: EmoteMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`body`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formatted`, buf)
    }
}
