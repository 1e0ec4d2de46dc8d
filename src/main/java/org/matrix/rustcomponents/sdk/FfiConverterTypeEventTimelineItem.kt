/*
 * An event item crosses field by field, in the record's order, each by its own converter; its
 * lazy provider as a handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The record carries no tag or field count, so the reader depends only on position: the twentieth
 * value is the lazy provider only because nineteen values came before it.
 */
public object FfiConverterTypeEventTimelineItem : FfiConverterRustBuffer<EventTimelineItem> {
    /**
     * Rebuilds the record by calling each field converter once, in order, on the same buffer, each
     * one reading from the buffer's current position.
     */
    override fun read(buf: ByteBuffer): EventTimelineItem {
        // Arguments are positional, and several share a type: four Booleans (isRemote, isOwn,
        // isEditable, canBeRepliedTo) and three optional send states. Reordering write without
        // this list would still compile but would mix those fields up.
        return EventTimelineItem(
            FfiConverterBoolean.read(buf),
            FfiConverterTypeEventOrTransactionId.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeProfileDetails.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeProfileDetails.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeTimelineItemContent.read(buf),
            FfiConverterSequenceTypeReaction.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeEventSendState.read(buf),
            FfiConverterOptionalTypeEventSendState.read(buf),
            FfiConverterOptionalTypeEventSendState.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterMapStringTypeReceipt.read(buf),
            FfiConverterOptionalTypeEventItemOrigin.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeLazyTimelineItemProvider.INSTANCE.read(buf),
        )
    }

    /**
     * Sums all twenty fields that write emits, in the same order. Nothing is added for framing
     * because the record carries no tag.
     */
    override fun allocationSize_I7RO_PI(value: EventTimelineItem): Long = (
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isRemote`) +
            FfiConverterTypeEventOrTransactionId.allocationSize_I7RO_PI(value.`eventOrTransactionId`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`sender`) +
            FfiConverterTypeProfileDetails.allocationSize_I7RO_PI(value.`senderProfile`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`forwarder`) +
            FfiConverterOptionalTypeProfileDetails.allocationSize_I7RO_PI(value.`forwarderProfile`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isOwn`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isEditable`) +
            FfiConverterTypeTimelineItemContent.allocationSize_I7RO_PI(value.`content`) +
            FfiConverterSequenceTypeReaction.allocationSize_I7RO_PI(value.`reactions`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`eventTypeRaw`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`timestamp`) +
            FfiConverterOptionalTypeEventSendState.allocationSize_I7RO_PI(value.`localSendState`) +
            FfiConverterOptionalTypeEventSendState.allocationSize_I7RO_PI(value.`editSendState`) +
            FfiConverterOptionalTypeEventSendState.allocationSize_I7RO_PI(value.`redactionSendState`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`localCreatedAt`) +
            FfiConverterMapStringTypeReceipt.allocationSize_I7RO_PI(value.`readReceipts`) +
            FfiConverterOptionalTypeEventItemOrigin.allocationSize_I7RO_PI(value.`origin`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`canBeRepliedTo`) +
            FfiConverterTypeLazyTimelineItemProvider.INSTANCE.allocationSize_I7RO_PI(value.`lazyProvider`)
    )

    override fun write(value: EventTimelineItem, buf: ByteBuffer) {
        // isRemote is written first, and read takes the first Boolean as it.
        FfiConverterBoolean.write(value.`isRemote`, buf)
        // The id converter writes its own tag, so this field is itself tagged inside the untagged
        // record.
        FfiConverterTypeEventOrTransactionId.write(value.`eventOrTransactionId`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterTypeProfileDetails.write(value.`senderProfile`, buf)
        // forwarder and forwarderProfile go through optional converters, so either may be absent
        // independently of the other.
        FfiConverterOptionalString.INSTANCE.write(value.`forwarder`, buf)
        FfiConverterOptionalTypeProfileDetails.write(value.`forwarderProfile`, buf)
        FfiConverterBoolean.write(value.`isOwn`, buf)
        FfiConverterBoolean.write(value.`isEditable`, buf)
        FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
        // reactions goes as a sequence. readReceipts, further down, goes as a map keyed by string.
        FfiConverterSequenceTypeReaction.write(value.`reactions`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`eventTypeRaw`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        // Three optional send states follow in a fixed order: local, edit, redaction. read assigns
        // them to the constructor's next three parameters by position only.
        FfiConverterOptionalTypeEventSendState.write(value.`localSendState`, buf)
        FfiConverterOptionalTypeEventSendState.write(value.`editSendState`, buf)
        FfiConverterOptionalTypeEventSendState.write(value.`redactionSendState`, buf)
        // localCreatedAt is an optional ULong, unlike the required timestamp written four fields
        // earlier.
        FfiConverterOptionalULong.write(value.`localCreatedAt`, buf)
        FfiConverterMapStringTypeReceipt.write(value.`readReceipts`, buf)
        FfiConverterOptionalTypeEventItemOrigin.write(value.`origin`, buf)
        FfiConverterBoolean.write(value.`canBeRepliedTo`, buf)
        // The lazy provider is written last through its INSTANCE converter, and read takes it as
        // the final constructor argument.
        FfiConverterTypeLazyTimelineItemProvider.INSTANCE.write(value.`lazyProvider`, buf)
    }
}
