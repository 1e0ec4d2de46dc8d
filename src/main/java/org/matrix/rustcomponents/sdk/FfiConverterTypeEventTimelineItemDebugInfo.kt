/*
 * An item's debug info crosses as its model dump followed by the original and latest edit JSON,
 * each optional.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventTimelineItemDebugInfo : FfiConverterRustBuffer<EventTimelineItemDebugInfo> {
    override fun read(buf: ByteBuffer): EventTimelineItemDebugInfo {
        // model is required. originalJson and latestEditJson are both optional strings, so only
        // their order tells them apart, and it must match write's.
        return EventTimelineItemDebugInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * Sums model and the two optional JSON fields, with no tag.
     */
    override fun allocationSize_I7RO_PI(value: EventTimelineItemDebugInfo): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`model`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`originalJson`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`latestEditJson`)
    )

    override fun write(value: EventTimelineItemDebugInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`model`, buf)
        // originalJson is written before latestEditJson, and read assigns them by that position.
        FfiConverterOptionalString.INSTANCE.write(value.`originalJson`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`latestEditJson`, buf)
    }
}
