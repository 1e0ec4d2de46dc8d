/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native sides of the
 * small objects a timeline hands out. A TimelineItem is an event item or a virtual one (date
 * divider, read marker, start of the timeline) under its unique id; its lazy provider answers
 * what is costly to know up front (the shield from the sender's device and identity, the send
 * handle of a local echo, the event's JSON); InReplyToDetails and ThreadSummary show the event
 * replied to and a thread's replies; a SendHandle stands for one local echo, a
 * SendAttachmentJoinHandle for the upload and send of one attachment.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.CompletableFuture
import org.json.JSONObject
import uniffi.matrix_sdk_ui.TimelineEventShieldStateCode

internal class NativeTimelineItem(
    val timeline: NativeTimeline,
    val uniqueId: String,
    val virtual: VirtualTimelineItem?,
    val event: EventItem?,
) {
    /** Whether this item shows the same as other, so that replacing one with the other changes nothing. */
    fun sameAs(other: NativeTimelineItem): Boolean = virtual == other.virtual && event == other.event
}

internal class NativeLazyTimelineItemProvider(private val timeline: NativeTimeline, private val item: EventItem) {
    /**
     * The shield of the item, from how the event was sent: in an encrypted room, an event sent in
     * the clear is red, and an encrypted one is as trusted as the device and identity that sent
     * it. Strict also marks senders whose identity the user has not verified. State events are
     * never encrypted, so they have no shield.
     */
    fun shields(strict: Boolean): ShieldState {
        if (!item.roomEncrypted || !item.isRemote || item.core.utd != null || item.core.stateKey != null) return ShieldState.None
        if (!item.encrypted) return ShieldState.Red(TimelineEventShieldStateCode.SENT_IN_CLEAR)
        val hs = timeline.client.homeserver
        return hs.locked {
            val me = hs.accounts.device(timeline.client.accessToken).account
            val sender = hs.accounts.account(item.core.sender)
            val device = sender?.devices?.get(item.senderDevice)
            when {
                device == null -> ShieldState.Red(TimelineEventShieldStateCode.UNKNOWN_DEVICE)
                !device.crossSigned -> ShieldState.Red(TimelineEventShieldStateCode.UNSIGNED_DEVICE)
                sender === me -> ShieldState.None
                me.verifiedIdentities[sender.userId].let { it != null && it != sender.masterKey } ->
                    ShieldState.Red(TimelineEventShieldStateCode.VERIFICATION_VIOLATION)
                me.verifiedIdentities[sender.userId] == null && strict -> ShieldState.Red(TimelineEventShieldStateCode.UNVERIFIED_IDENTITY)
                else -> ShieldState.None
            }
        }
    }

    /** The handle of the item's local echo, while it has one. */
    fun sendHandle(): NativeSendHandle? = item.transactionId?.takeIf { timeline.hasEcho(it) }?.let { NativeSendHandle(timeline, it) }

    fun debugInfo(): EventTimelineItemDebugInfo = EventTimelineItemDebugInfo(item.toString(), item.originalJson, item.latestEditJson)

    fun latestJson(): String? = item.latestEditJson ?: item.originalJson

    /** Whether the message's text is emojis only (at most ten of them, spaces between allowed). */
    fun containsOnlyEmojis(): Boolean {
        if (!item.isMessage) return false
        val content = JSONObject(item.core.edit ?: item.core.content)
        if (content.optString("msgtype") != "m.text") return false
        return Emojis.only(TimelineContent.plainBody(content))
    }
}

internal class NativeInReplyToDetails(val replyTo: ReplyTo)

internal class NativeThreadSummary(val thread: ThreadInfo)

internal class NativeSendHandle(val timeline: NativeTimeline, val transactionId: String)

/** The upload and send of one attachment: done completes when it is sent, cancelled or failed. */
internal class NativeSendAttachmentJoinHandle(val done: CompletableFuture<Unit>)

/** Which texts are emojis only, for large emoji messages. */
internal object Emojis {
    fun only(text: String): Boolean {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return false
        var count = 0
        var i = 0
        while (i < trimmed.length) {
            val cp = trimmed.codePointAt(i)
            val size = Character.charCount(cp)
            when {
                Character.isWhitespace(cp) -> Unit
                // Joiners, variation selectors, skin tones, keycaps and tags join the emoji before them.
                cp == 0x200D || cp in 0xFE00..0xFE0F || cp in 0x1F3FB..0x1F3FF || cp == 0x20E3 || cp in 0xE0020..0xE007F -> Unit
                isEmoji(cp) -> {
                    // A zero-width joiner makes the next emoji part of this one.
                    if (i == 0 || trimmed.codePointBefore(i) != 0x200D) count++
                }
                else -> return false
            }
            i += size
        }
        return count in 1..10
    }

    private fun isEmoji(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2300..0x23FF || cp in 0x2B00..0x2BFF ||
            cp in 0x1F1E6..0x1F1FF || cp == 0x00A9 || cp == 0x00AE || cp == 0x203C || cp == 0x2049 || cp == 0x2122 ||
            cp == 0x2139 || cp in 0x2194..0x21AA || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
}
