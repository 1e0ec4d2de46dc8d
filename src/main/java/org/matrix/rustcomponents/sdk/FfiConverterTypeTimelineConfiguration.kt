/*
 * A timeline configuration crosses field by field: focus, filter, id prefix, date divider mode,
 * read receipt tracking and the UTD report flag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineReadReceiptTracking

/**
 * FfiConverterTypeTimelineReadReceiptTracking is imported from uniffi.matrix_sdk_ui, as is the
 * FfiConverterTypeTimelineEventFilter used inside the filter. This record's layout therefore also
 * depends on that package's encodings.
 */
public object FfiConverterTypeTimelineConfiguration : FfiConverterRustBuffer<TimelineConfiguration> {
    override fun read(buf: ByteBuffer): TimelineConfiguration {
        // The fields are taken positionally, and focus and filter are read first through their own
        // converters. Any change in the layout of either one shifts where internalIdPrefix and the
        // later fields are found.
        return TimelineConfiguration(
            FfiConverterTypeTimelineFocus.read(buf),
            FfiConverterTypeTimelineFilter.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeDateDividerMode.read(buf),
            FfiConverterTypeTimelineReadReceiptTracking.INSTANCE.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of each field's size. focus and filter vary by variant; for example,
     * TimelineFilter.All contributes only its 4-byte tag.
     */
    override fun allocationSize_I7RO_PI(value: TimelineConfiguration): Long = (
            FfiConverterTypeTimelineFocus.allocationSize_I7RO_PI(value.`focus`) +
            FfiConverterTypeTimelineFilter.allocationSize_I7RO_PI(value.`filter`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`internalIdPrefix`) +
            FfiConverterTypeDateDividerMode.allocationSize_I7RO_PI(value.`dateDividerMode`) +
            FfiConverterTypeTimelineReadReceiptTracking.INSTANCE.allocationSize_I7RO_PI(value.`trackReadReceipts`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`reportUtds`)
    )

    override fun write(value: TimelineConfiguration, buf: ByteBuffer) {
        FfiConverterTypeTimelineFocus.write(value.`focus`, buf)
        FfiConverterTypeTimelineFilter.write(value.`filter`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`internalIdPrefix`, buf)
        FfiConverterTypeDateDividerMode.write(value.`dateDividerMode`, buf)
        // This converter is reached through INSTANCE, unlike the converters around it, but it sits
        // at the same fifth position that read uses.
        FfiConverterTypeTimelineReadReceiptTracking.INSTANCE.write(value.`trackReadReceipts`, buf)
        FfiConverterBoolean.write(value.`reportUtds`, buf)
    }
}
