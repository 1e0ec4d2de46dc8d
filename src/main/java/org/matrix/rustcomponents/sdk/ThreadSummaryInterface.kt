/*
 * What a thread summary offers: the number of replies and the latest reply.
 */
package org.matrix.rustcomponents.sdk

interface ThreadSummaryInterface {
    fun `numReplies`(): kotlin.ULong

    fun `latestEvent`(): EmbeddedEventDetails

    companion object
}
