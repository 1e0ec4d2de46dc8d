/*
 * A thread crosses as its root event, optional latest reply and reply count.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * FfiConverterTypeThreadListItemEvent is nested twice: once directly for rootEvent and once
 * through the optional converter for latestEvent. Any change to the event record's layout
 * therefore changes this record's layout as well.
 */
public object FfiConverterTypeThreadListItem : FfiConverterRustBuffer<ThreadListItem> {
    override fun read(buf: ByteBuffer): ThreadListItem {
        return ThreadListItem(
            FfiConverterTypeThreadListItemEvent.read(buf),
            FfiConverterOptionalTypeThreadListItemEvent.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    /**
     * The two events vary with their strings, profile and content, so the total differs from item
     * to item. numReplies adds whatever FfiConverterUInt reports for a UInt.
     */
    override fun allocationSize_I7RO_PI(value: ThreadListItem): Long = (
            FfiConverterTypeThreadListItemEvent.allocationSize_I7RO_PI(value.`rootEvent`) +
            FfiConverterOptionalTypeThreadListItemEvent.allocationSize_I7RO_PI(value.`latestEvent`) +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`numReplies`)
    )

    override fun write(value: ThreadListItem, buf: ByteBuffer) {
        FfiConverterTypeThreadListItemEvent.write(value.`rootEvent`, buf)
        FfiConverterOptionalTypeThreadListItemEvent.write(value.`latestEvent`, buf)
        FfiConverterUInt.write(value.`numReplies`, buf)
    }
}
