/*
 * What a reply's details offer: the replied-to event's id and its details.
 */
package org.matrix.rustcomponents.sdk

interface InReplyToDetailsInterface {
    fun `eventId`(): kotlin.String

    fun `event`(): EmbeddedEventDetails

    companion object
}
