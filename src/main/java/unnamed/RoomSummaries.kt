/*
 * Builds a RoomSummary display summary from a Matrix SDK Room: flags, counts, alias and topic are
 * copied from its RoomInfo, and the latest event becomes preview text, sender name, time and
 * sending state. buildRoomSummary calls isDirectRoom to decide whether the room is direct. It
 * calls latestEventText for the preview, which uses MatrixEventText to pick plain, state or
 * profile-change wording. Own events are labelled with the you_title string instead of the
 * sender's name.
 */
package unnamed

import com.raldevex.chatctrl.R
import org.matrix.rustcomponents.sdk.LatestEventValue
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.NotificationRoomInfo
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.RoomInfo
import org.matrix.rustcomponents.sdk.TimelineItemContent
import uniffi.matrix_sdk_base.EncryptionState
import uniffi.matrix_sdk_ui.LatestEventValueLocalState

/**
 * Reads roomInfo and latestEvent once each and writes nothing back to the room; every value in the
 * result comes from those two reads.
 */
suspend fun buildRoomSummary(room: Room): RoomSummary {
    val info = room.roomInfo()

    val isDirect = isDirectRoom(info)

    // firstOrNull leaves hero null when the heroes list is empty; the hero only supplies the
    // avatar fallback and heroUserId.
    val hero = if (isDirect) info.heroes.firstOrNull() else null

    var inviterName: String? = info.inviter?.displayName
    // Falls back to a name derived from the inviter's user id when no display name is set; both
    // stay null when there is no inviter.
    if (inviterName == null) {
        inviterName = info.inviter?.userId?.let { MatrixEventText.extractLocalpart(it) }
    }

    // last event summary
    val lastEventText: String?
    var lastEventSenderName: String?
    val lastEventIsOwn: Boolean
    val isSending: Boolean
    val hasError: Boolean
    val lastEventTime: Long?

    when (val latestEvent = room.latestEvent()) {
        is LatestEventValue.Remote -> {
            lastEventSenderName = MatrixEventText.displayNameOrLocalpart(latestEvent.profile, latestEvent.sender)
            lastEventText = latestEventText(latestEvent.content, lastEventSenderName, latestEvent.isOwn)
            // The sender name is kept only for message-like content, and becomes you_title for own
            // messages; for any other content it is cleared, since state and profile-change texts
            // already receive the sender through latestEventText.
            if (latestEvent.content is TimelineItemContent.MsgLike) {
                if (latestEvent.isOwn) {
                    lastEventSenderName = StringResources.getString(arrayOf<Any?>(), 0, AppContext.context, R.string.you_title)
                }
            } else {
                lastEventSenderName = null
            }
            lastEventIsOwn = latestEvent.isOwn
            // Only the None case leaves the event time null; every other case converts timestamp
            // to Long.
            lastEventTime = latestEvent.timestamp.toLong()
            isSending = false
            hasError = false
        }
        is LatestEventValue.Local -> {
            lastEventText = latestEventText(
                latestEvent.content,
                StringResources.getString(arrayOf<Any?>(), 0, AppContext.context, R.string.you_title),
                true
            )
            lastEventSenderName = StringResources.getString(arrayOf<Any?>(), 0, AppContext.context, R.string.you_title)
            lastEventTime = latestEvent.timestamp.toLong()
            // A local event counts as sending or failed depending on its state; any other local
            // state leaves both flags false.
            isSending = latestEvent.state == LatestEventValueLocalState.IS_SENDING
            hasError = latestEvent.state == LatestEventValueLocalState.CANNOT_BE_SENT
            lastEventIsOwn = true
        }
        is LatestEventValue.RemoteInvite -> {
            lastEventText = null
            lastEventSenderName = null
            lastEventIsOwn = false
            isSending = false
            hasError = false
            // A missing inviter id is passed as an empty string, and a blank result keeps the
            // inviter name taken from the room info.
            var n: String? = MatrixEventText.displayNameOrLocalpart(latestEvent.inviterProfile, latestEvent.inviter ?: "")
            if (StringUtils.isBlank(n)) {
                n = null
            }
            if (n != null) inviterName = n
            lastEventTime = latestEvent.timestamp.toLong()
        }
        is LatestEventValue.None -> {
            lastEventText = null
            lastEventSenderName = null
            lastEventIsOwn = false
            isSending = false
            hasError = false
            lastEventTime = null
        }
    }

    var roomName: String? = info.displayName

    // Falls back to the canonical alias, then to the room id, when the display name is null or
    // blank.
    roomName = if (roomName == null || StringUtils.isBlank(roomName)) {
        info.canonicalAlias ?: info.id
    } else {
        roomName
    }

    // The room's own avatar wins; the hero's avatar can only fill in for direct rooms.
    val avatarUrl = info.avatarUrl ?: hero?.avatarUrl

    return RoomSummary().apply {
        roomId = info.id
        name = roomName
        this.avatarUrl = avatarUrl
        isDm = isDirect
        isInvite = info.membership == Membership.INVITED
        isSpace = info.isSpace
        isFavourite = info.isFavourite
        isLowPriority = info.isLowPriority
        isEncrypted = info.encryptionState == EncryptionState.ENCRYPTED
        isMarkedUnread = info.isMarkedUnread
        unreadMessages = info.numUnreadMessages.toLong()
        unreadNotifications = info.numUnreadNotifications.toLong()
        unreadMentions = info.numUnreadMentions.toLong()
        notificationMode = info.cachedUserDefinedNotificationMode
        lastMessage = lastEventText
        lastTimestamp = lastEventTime
        lastIsOwn = lastEventIsOwn
        lastSender = lastEventSenderName
        lastSending = isSending
        lastFailed = hasError
        this.inviterName = inviterName
        dmUserId = hero?.userId
        canonicalAlias = info.canonicalAlias
        topic = info.topic
        memberCount = info.joinedMembersCount.toLong()
        hasCall = info.hasRoomCall
    }
}

/**
 * Message-like content and unknown kinds both use MatrixEventText.contentText; State and
 * ProfileChange content use you_title as the actor when isOwn is true, otherwise sender, which may
 * be null.
 */
fun latestEventText(
    item: TimelineItemContent,
    sender: String?,
    isOwn: Boolean,
): String? {
    // Computed for every kind of content, even when a State or ProfileChange branch replaces it.
    val defaultText = MatrixEventText.timelineItemText(item)

    val text: String? = if (item is TimelineItemContent.MsgLike) {
        defaultText
    } else if (item is TimelineItemContent.State) {
        MatrixEventText.otherStateText(
            if (isOwn) StringResources.getString(arrayOf<Any?>(), 0, AppContext.context, R.string.you_title) else sender,
            item.content
        )
    } else if (item is TimelineItemContent.ProfileChange) {
        MatrixEventText.profileChangeText(
            if (isOwn) StringResources.getString(arrayOf<Any?>(), 0, AppContext.context, R.string.you_title) else sender,
            item.displayName,
            item.prevDisplayName,
            item.avatarUrl,
            item.prevAvatarUrl
        )
    } else {
        defaultText
    }

    return text
}

fun isDirectRoom(info: NotificationRoomInfo): Boolean {
    // A room counts as direct when it is flagged as a DM, or when it is marked direct and has at
    // most two joined members; for example, a room marked direct with 3 joined members is not
    // direct.
    return info.isDm || (info.isDirect && info.joinedMembersCount <= 2uL)
}

/**
 * Same rule as the NotificationRoomInfo overload, applied to a full RoomInfo.
 */
fun isDirectRoom(info: RoomInfo): Boolean {
    return info.isDm || (info.isDirect && info.joinedMembersCount <= 2uL)
}
