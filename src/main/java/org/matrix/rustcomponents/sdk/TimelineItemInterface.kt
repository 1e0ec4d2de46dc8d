/*
 * What a timeline item offers: the event or virtual item it is, and its unique id.
 */
package org.matrix.rustcomponents.sdk

interface TimelineItemInterface {
    fun `asEvent`(): EventTimelineItem?

    fun `asVirtual`(): VirtualTimelineItem?

    fun `uniqueId`(): TimelineUniqueId

    companion object
}
