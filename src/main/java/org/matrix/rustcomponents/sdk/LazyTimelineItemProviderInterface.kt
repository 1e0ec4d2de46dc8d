/*
 * What an item's lazy provider offers: the event's latest JSON, debug info, whether it is only
 * emojis, the send handle of a local echo, and the shield to show.
 */
package org.matrix.rustcomponents.sdk

interface LazyTimelineItemProviderInterface {
    fun latestJson(): kotlin.String?

    fun debugInfo(): EventTimelineItemDebugInfo

    fun containsOnlyEmojis(): kotlin.Boolean

    fun getSendHandle(): SendHandle?

    fun getShields(`strict`: kotlin.Boolean): ShieldState

    companion object
}
