/*
 * What a timeline event offers: its content, id, sender, timestamp and the root of the thread it
 * is in.
 */
package org.matrix.rustcomponents.sdk

interface TimelineEventInterface {
    fun content(): TimelineEventContent

    fun eventId(): kotlin.String

    fun senderId(): kotlin.String

    fun timestamp(): kotlin.ULong

    fun threadRootEventId(): kotlin.String?

    companion object
}
