/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): what a timeline item is
 * made of, as plain values (the event, what other events say about it, its send state, its
 * receipts), and how those values become the bindings' records when Kotlin asks for them: the
 * content tree of an event (messages, stickers, polls with their votes, live locations, redacted
 * and undecryptable events, membership and profile changes, other state, calls) and the event
 * item around it. Two items with equal values show the same, which is how a timeline tells which
 * of its items changed.
 */
package org.matrix.rustcomponents.sdk

import org.json.JSONArray
import org.json.JSONObject
import uniffi.matrix_sdk_crypto.UtdCause
import uniffi.matrix_sdk_ui.EventItemOrigin

/** An event as an item shows it: what it is, who sent it, and its latest edit. */
internal data class EventCore(
    /** Null for a local echo that has no event id yet. */
    val eventId: String?,
    val sender: String,
    val profile: ProfileDetails,
    val timestamp: Long,
    val type: String,
    val stateKey: String?,
    /** The content's JSON. */
    val content: String,
    val prevContent: String?,
    val redacted: Boolean,
    /** The m.new_content of the latest valid edit. */
    val edit: String?,
    /** Why this device cannot read the event, when it cannot. */
    val utd: UtdCause?,
)

/** What an item shows of another event (the one it replies to, a thread's latest reply). */
internal sealed class Embedded {
    object Unavailable : Embedded()
    object Pending : Embedded()
    data class Ready(val core: EventCore) : Embedded()
    data class Error(val message: String) : Embedded()
}

internal data class ReplyTo(val eventId: String, val details: Embedded)

internal data class ThreadInfo(val replies: Long, val latest: Embedded)

/** A poll's votes (answer id to the users who chose it) and when it ended. */
internal data class PollVotes(val votes: Map<String, List<String>>, val endTime: Long?)

internal data class EventItem(
    val core: EventCore,
    /** The transaction id of a local echo. */
    val transactionId: String?,
    val isOwn: Boolean,
    val isRemote: Boolean,
    /** Reaction keys in the order they first came, each with its senders. */
    val reactions: List<Pair<String, List<String>>>,
    /** Users whose read receipt sits on this item, with when they read. */
    val receipts: Map<String, Long>,
    val sendState: EventSendState?,
    val localCreatedAt: Long?,
    val origin: EventItemOrigin?,
    val replyTo: ReplyTo?,
    val thread: ThreadInfo?,
    val poll: PollVotes?,
    val beacons: List<BeaconInfo>,
    val originalJson: String?,
    val latestEditJson: String?,
    val senderDevice: String?,
    val encrypted: Boolean,
    val roomEncrypted: Boolean,
) {
    val isMessage: Boolean get() = core.type == "m.room.message" && !core.redacted && core.utd == null

    val isEditable: Boolean
        get() = isOwn && !core.redacted && core.utd == null && (isMessage || (core.type in TimelineModel.POLL_START && poll?.endTime == null))

    val canBeRepliedTo: Boolean
        get() = core.eventId != null && core.stateKey == null && !core.redacted && core.utd == null
}

internal object TimelineModel {
    val POLL_START = setOf("org.matrix.msc3381.poll.start", "m.poll.start")
    val POLL_RESPONSE = setOf("org.matrix.msc3381.poll.response", "m.poll.response")
    val POLL_END = setOf("org.matrix.msc3381.poll.end", "m.poll.end")
    val RTC_NOTIFICATION = setOf("m.rtc.notification", "org.matrix.msc4075.rtc.notification", "m.call.notify", "org.matrix.msc4075.call.notify")
    val BEACON_INFO = setOf("m.beacon_info", "org.matrix.msc3672.beacon_info")
    val BEACON = setOf("m.beacon", "org.matrix.msc3672.beacon")
    private const val TEXT = "org.matrix.msc1767.text"

    /** Message-like event types that are items of their own (the rest only change other items). */
    val SHOWN_MESSAGE_LIKE = setOf("m.room.message", "m.sticker", "m.room.encrypted", "m.call.invite") + POLL_START + RTC_NOTIFICATION

    fun profile(displayName: String?, avatarUrl: String?, ambiguous: Boolean): ProfileDetails =
        ProfileDetails.Ready(displayName, ambiguous, avatarUrl)

    fun membershipChange(sender: String, target: String, prev: String?, now: String): MembershipChange = when (now) {
        "join" -> when (prev) {
            "join" -> MembershipChange.NONE
            "invite" -> MembershipChange.INVITATION_ACCEPTED
            null, "leave", "knock" -> MembershipChange.JOINED
            else -> MembershipChange.ERROR
        }
        "leave" -> when (prev) {
            "join" -> if (sender == target) MembershipChange.LEFT else MembershipChange.KICKED
            "invite" -> if (sender == target) MembershipChange.INVITATION_REJECTED else MembershipChange.INVITATION_REVOKED
            "knock" -> if (sender == target) MembershipChange.KNOCK_RETRACTED else MembershipChange.KNOCK_DENIED
            "ban" -> MembershipChange.UNBANNED
            "leave", null -> MembershipChange.NONE
            else -> MembershipChange.ERROR
        }
        "ban" -> if (prev == "join") MembershipChange.KICKED_AND_BANNED else if (prev == "ban") MembershipChange.NONE else MembershipChange.BANNED
        "invite" -> when (prev) {
            "knock" -> MembershipChange.KNOCK_ACCEPTED
            "invite" -> MembershipChange.NONE
            else -> MembershipChange.INVITED
        }
        "knock" -> if (prev == "knock") MembershipChange.NONE else MembershipChange.KNOCKED
        else -> MembershipChange.NOT_IMPLEMENTED
    }

    private fun otherState(type: String, content: JSONObject): OtherState = when (type) {
        "m.policy.rule.room" -> OtherState.PolicyRuleRoom
        "m.policy.rule.server" -> OtherState.PolicyRuleServer
        "m.policy.rule.user" -> OtherState.PolicyRuleUser
        "m.room.avatar" -> OtherState.RoomAvatar(content.optString("url").takeIf(String::isNotEmpty))
        "m.room.canonical_alias" -> OtherState.RoomCanonicalAlias
        "m.room.create" -> OtherState.RoomCreate
        "m.room.encryption" -> OtherState.RoomEncryption
        "m.room.guest_access" -> OtherState.RoomGuestAccess
        "m.room.history_visibility" -> OtherState.RoomHistoryVisibility
        "m.room.join_rules" -> OtherState.RoomJoinRules
        "m.room.name" -> OtherState.RoomName(content.optString("name").takeIf { content.has("name") })
        "m.room.pinned_events" -> OtherState.RoomPinnedEvents
        "m.room.power_levels" -> OtherState.RoomPowerLevels
        "m.room.server_acl" -> OtherState.RoomServerAcl
        "m.room.third_party_invite" -> OtherState.RoomThirdPartyInvite(content.optString("display_name").takeIf(String::isNotEmpty))
        "m.room.tombstone" -> OtherState.RoomTombstone
        "m.room.topic" -> OtherState.RoomTopic(content.optString("topic").takeIf { content.has("topic") })
        "m.space.child" -> OtherState.SpaceChild
        "m.space.parent" -> OtherState.SpaceParent
        else -> OtherState.Custom(type)
    }

    private fun memberContent(core: EventCore, content: JSONObject): TimelineItemContent {
        val target = core.stateKey!!
        val prev = core.prevContent?.let(::JSONObject)
        val now = content.optString("membership")
        val before = prev?.optString("membership")?.takeIf(String::isNotEmpty)
        val change = membershipChange(core.sender, target, before, now)
        if (change == MembershipChange.NONE && now == "join" && prev != null) {
            // A join over a join changes the member's profile only; what did not change stays null.
            val name = content.optString("displayname").takeIf(String::isNotEmpty)
            val prevName = prev.optString("displayname").takeIf(String::isNotEmpty)
            val avatar = content.optString("avatar_url").takeIf(String::isNotEmpty)
            val prevAvatar = prev.optString("avatar_url").takeIf(String::isNotEmpty)
            if (name != prevName || avatar != prevAvatar) {
                return TimelineItemContent.ProfileChange(
                    if (name != prevName) name else null, if (name != prevName) prevName else null,
                    if (avatar != prevAvatar) avatar else null, if (avatar != prevAvatar) prevAvatar else null,
                )
            }
        }
        val displayName = content.optString("displayname").takeIf(String::isNotEmpty)
            ?: prev?.optString("displayname")?.takeIf(String::isNotEmpty)
        return TimelineItemContent.RoomMembership(target, displayName, change, content.optString("reason").takeIf(String::isNotEmpty))
    }

    private fun text(json: JSONObject?): String? {
        if (json == null) return null
        json.optString(TEXT).takeIf(String::isNotEmpty)?.let { return it }
        json.optString("body").takeIf(String::isNotEmpty)?.let { return it }
        // The stable form: m.text, a list of representations, the first plain one wins.
        val reps = json.optJSONArray("m.text") ?: return null
        return (0 until reps.length()).mapNotNull { reps.optJSONObject(it) }
            .firstOrNull { it.optString("mimetype", "text/plain") == "text/plain" }?.optString("body")
    }

    /** The poll that a poll start's content describes, or null when it describes none. */
    fun pollStart(content: JSONObject): JSONObject? =
        content.optJSONObject("org.matrix.msc3381.poll.start") ?: content.optJSONObject("m.poll")

    fun pollAnswerIds(content: JSONObject): List<String> {
        val answers = pollStart(content)?.optJSONArray("answers") ?: return emptyList()
        return (0 until answers.length()).mapNotNull { answers.optJSONObject(it)?.optString("id")?.takeIf(String::isNotEmpty) }
    }

    fun pollMaxSelections(content: JSONObject): Int = pollStart(content)?.optInt("max_selections", 1)?.coerceAtLeast(1) ?: 1

    private fun poll(content: JSONObject, votes: PollVotes?): MsgLikeKind? {
        val poll = pollStart(content) ?: return null
        val question = text(poll.optJSONObject("question")) ?: return null
        val answers = poll.optJSONArray("answers") ?: JSONArray()
        val kind = if (poll.optString("kind").endsWith("undisclosed")) PollKind.UNDISCLOSED else PollKind.DISCLOSED
        return MsgLikeKind.Poll(
            question, kind, pollMaxSelections(content).toULong(),
            (0 until answers.length()).mapNotNull { i ->
                val a = answers.optJSONObject(i) ?: return@mapNotNull null
                PollAnswer(a.optString("id"), text(a) ?: "")
            },
            votes?.votes ?: emptyMap(), votes?.endTime?.toULong(),
        )
    }

    private fun liveLocation(content: JSONObject, beacons: List<BeaconInfo>): MsgLikeKind {
        val asset = content.optJSONObject("org.matrix.msc3488.asset")?.optString("type")
        return MsgLikeKind.LiveLocation(LiveLocationContent(
            content.optBoolean("live"), content.optLong("org.matrix.msc3488.ts", 0), content.optString("description").takeIf(String::isNotEmpty),
            content.optLong("timeout", 0), if (asset == "m.pin") AssetType.PIN else AssetType.SENDER, beacons, null,
        ))
    }

    private fun sticker(content: JSONObject): MsgLikeKind? {
        val source = NativeMediaSource.fromContent(content) ?: return null
        val info = TimelineContent.imageInfo(content.optJSONObject("info")) ?: ImageInfo(null, null, null, null, null, null, null, null, null)
        return MsgLikeKind.Sticker(content.optString("body"), info, TimelineContent.mediaSource(source))
    }

    /**
     * The content tree of an event: null for an event that is no item of its own. Only the
     * item's own content gets its reply, thread, votes and locations; an embedded event has
     * none.
     */
    fun content(
        core: EventCore,
        replyTo: ReplyTo? = null,
        thread: ThreadInfo? = null,
        votes: PollVotes? = null,
        beacons: List<BeaconInfo> = emptyList(),
    ): TimelineItemContent {
        val content = JSONObject(core.content)
        fun msgLike(kind: MsgLikeKind) = TimelineItemContent.MsgLike(MsgLikeContent(
            kind,
            replyTo?.let { FfiConverterTypeInReplyToDetails.INSTANCE.lift(ObjectHandles.insert(NativeInReplyToDetails(it))) },
            thread?.let { FfiConverterTypeThreadSummary.lift(ObjectHandles.insert(NativeThreadSummary(it))) },
        ))
        if (core.stateKey != null) {
            return when (core.type) {
                "m.room.member" -> memberContent(core, content)
                in BEACON_INFO -> msgLike(liveLocation(content, beacons))
                else -> TimelineItemContent.State(otherState(core.type, content))
            }
        }
        if (core.redacted) return msgLike(MsgLikeKind.Redacted)
        core.utd?.let { return msgLike(MsgLikeKind.UnableToDecrypt(EncryptedMessage.MegolmV1AesSha2(it))) }
        return when (core.type) {
            "m.room.message" -> {
                val message = TimelineContent.messageContent(core.edit?.let(::JSONObject) ?: content, core.edit != null)
                    ?: return TimelineItemContent.FailedToParseMessageLike(core.type)
                msgLike(MsgLikeKind.Message(message))
            }
            "m.sticker" -> sticker(content)?.let(::msgLike) ?: TimelineItemContent.FailedToParseMessageLike(core.type)
            in POLL_START -> poll(content, votes)?.let(::msgLike) ?: TimelineItemContent.FailedToParseMessageLike(core.type)
            "m.room.encrypted" -> msgLike(MsgLikeKind.UnableToDecrypt(
                if (content.optString("algorithm") == "m.megolm.v1.aes-sha2") EncryptedMessage.MegolmV1AesSha2(UtdCause.UNKNOWN)
                else if (content.optString("algorithm") == "m.olm.v1.curve25519-aes-sha2") EncryptedMessage.OlmV1Curve25519AesSha2
                else EncryptedMessage.Unknown,
            ))
            "m.call.invite" -> TimelineItemContent.CallInvite
            in RTC_NOTIFICATION -> TimelineItemContent.RtcNotification
            else -> msgLike(MsgLikeKind.Other)
        }
    }

    fun embedded(details: Embedded): EmbeddedEventDetails = when (details) {
        is Embedded.Unavailable -> EmbeddedEventDetails.Unavailable
        is Embedded.Pending -> EmbeddedEventDetails.Pending
        is Embedded.Error -> EmbeddedEventDetails.Error(details.message)
        is Embedded.Ready -> EmbeddedEventDetails.Ready(
            content(details.core), details.core.sender, details.core.profile, details.core.timestamp.toULong(),
            EventOrTransactionId.EventId(details.core.eventId!!),
        )
    }

    /** The bindings' record of an event item; the objects it holds are new, for the record to release. */
    fun record(timeline: NativeTimeline, item: EventItem): EventTimelineItem {
        val core = item.core
        return EventTimelineItem(
            item.isRemote,
            core.eventId?.let { EventOrTransactionId.EventId(it) } ?: EventOrTransactionId.TransactionId(item.transactionId!!),
            core.sender, core.profile, null, null, item.isOwn, item.isEditable,
            content(core, item.replyTo, item.thread, item.poll, item.beacons),
            item.reactions.map { (key, senders) -> Reaction(key, senders.map(::ReactionSenderData)) },
            core.type, core.timestamp.toULong(), item.sendState, null, null, item.localCreatedAt?.toULong(),
            item.receipts.mapValues { Receipt(it.value.toULong()) }, item.origin, item.canBeRepliedTo,
            FfiConverterTypeLazyTimelineItemProvider.INSTANCE.lift(ObjectHandles.insert(NativeLazyTimelineItemProvider(timeline, item))),
        )
    }
}
