/*
 * Wraps one Matrix Room and the sync manager, and publishes the room's state through paired
 * mutable and read-only StateFlow fields. buildRoomState turns an SDK RoomInfo into a
 * RoomInfoState with display fallbacks and localized texts, then loads the user's power levels
 * into a RoomPermissions value. collectRoom, observeRoom and onDraftChanged launch coroutines on
 * scope and return at once. The permalink and draft lookups turn any failure into null. Every
 * lateinit field must be assigned before these methods run, or they throw
 * UninitializedPropertyAccessException.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.R

import java.lang.invoke.VarHandle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.matrix.rustcomponents.sdk.ComposerDraft
import org.matrix.rustcomponents.sdk.JoinRule
import org.matrix.rustcomponents.sdk.NotificationSettings
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.RoomHistoryVisibility
import org.matrix.rustcomponents.sdk.RoomInfo
import org.matrix.rustcomponents.sdk.RoomNotificationMode
import org.matrix.rustcomponents.sdk.RoomPowerLevels

import uniffi.matrix_sdk_base.EncryptionState
import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

class RoomController {
    /**
     * Holds the most recent typing coroutine so the next onDraftChanged call can cancel it.
     */
    var draftJob: Job? = null
    var draftText: String? = null
    var typingNoticeSent: Boolean = false
    lateinit var membersFlow: MutableStateFlow<RoomMembersState>
    lateinit var membersState: StateFlow<RoomMembersState>
    lateinit var notificationFlow: MutableStateFlow<RoomNotificationSettingsState>
    lateinit var notificationState: StateFlow<RoomNotificationSettingsState>
    lateinit var detailsFlow: MutableStateFlow<Any?>
    lateinit var detailsState: StateFlow<Any?>
    lateinit var pendingDrafts: ArrayList<Any?>
    lateinit var powerLevelsFlow: MutableStateFlow<RoomPermissions?>
    lateinit var powerLevelsState: StateFlow<RoomPermissions?>
    lateinit var room: Room
    lateinit var roomInfoFlow: MutableStateFlow<RoomInfoState?>
    lateinit var roomInfoState: StateFlow<RoomInfoState?>
    lateinit var scope: CoroutineScope
    lateinit var syncService: MatrixSyncManager

    /**
     * Wraps block in RoomActionCoroutine and launches it on scope without waiting for it to
     * finish.
     */
    fun collectRoom(block: suspend () -> Unit) {
        val scopeHolder = scope
        scopeHolder.launch(block = RoomActionCoroutine(block, this, 1))
    }

    /**
     * Any Throwable from the SDK becomes null, so a caller cannot tell a failed lookup from an
     * absent result; loadDraft and permalink behave the same way.
     */
    suspend fun eventPermalink(eventId: String): String? {
        return try {
            room.matrixToEventPermalink(eventId)
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun loadDraft(roomId: String): ComposerDraft? {
        return try {
            room.loadComposerDraft(roomId)
        } catch (e: Throwable) {
            null
        }
    }

    fun observeRoom() {
        val scopeHolder = scope
        scopeHolder.launch(block = RoomObserveCoroutine(this))
    }

    fun onDraftChanged(text: String) {
        // The typing preference is only read for non-blank text, so blank or whitespace-only text
        // always launches the coroutine with false.
        val isBlank = StringUtils.isBlank(text)
        var sendTypingNotifications = false
        if (!isBlank) {
            val container = ChatCtrlApp.instance.graph
            val preferences = container.stateHolder
            sendTypingNotifications = preferences.sendTyping.value as Boolean
        }
        // Only one typing job runs at a time
        val job = draftJob
        job?.cancel(null)
        val scopeHolder = scope
        val typingCoroutine = TypingNoticeCoroutine(sendTypingNotifications, this, 0)
        // Storing the new job lets the next call cancel it, which is how only one typing job stays
        // alive.
        draftJob = scopeHolder.launch(block = typingCoroutine)
    }

    suspend fun permalink(): String? {
        return try {
            room.matrixToPermalink()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Publishes roomInfoFlow first and powerLevelsFlow second, so a failure while loading power
     * levels still leaves the new room info visible.
     */
    suspend fun buildRoomState(roomInfo: RoomInfo) {
        val syncService = syncService
        val isDirect = isDirectRoom(roomInfo)
        // A failure to read notification settings leaves mode null instead of aborting the whole
        // state build.
        val notificationMode: RoomNotificationMode? = try {
            val settings: NotificationSettings = syncService.fetchNotificationSettings()
            settings.getUserDefinedRoomNotificationMode(roomInfo.id)
        } catch (e: Throwable) {
            null
        }
        val id = roomInfo.id
        // The display name falls back from a blank name to the canonical alias and then to the
        // room id; for example, a name of two spaces with no alias shows the room id.
        var displayName = roomInfo.displayName
        if (displayName != null) {
            val isBlank = StringUtils.isBlank(displayName)
            if (isBlank) {
                displayName = null
            }
        }
        if (displayName == null) {
            displayName = roomInfo.canonicalAlias ?: roomInfo.id
        }
        val topic = roomInfo.topic
        var avatarUrl = roomInfo.avatarUrl
        if (avatarUrl == null && isDirect) {
            // Direct rooms fall back to the first hero's avatar
            avatarUrl = CollectionUtils.firstOrNull(roomInfo.heroes)?.avatarUrl
        }
        val canonicalAlias = roomInfo.canonicalAlias
        val encryptionState = roomInfo.encryptionState
        val isEncrypted = encryptionState == EncryptionState.ENCRYPTED
        // A null isPublic is treated as not public.
        val isPublic = roomInfo.isPublic ?: false
        val isFavourite = roomInfo.isFavourite
        val isLowPriority = roomInfo.isLowPriority
        val isMarkedUnread = roomInfo.isMarkedUnread
        val membership = roomInfo.membership
        val inviter = roomInfo.inviter
        var name: String? = null
        // The inviter name prefers the display name and falls back to the user id; it stays null
        // when there is no inviter.
        if (inviter != null) {
            name = inviter.displayName
            if (name == null) {
                name = inviter.userId
            }
        }
        val joinedMembersCount = roomInfo.joinedMembersCount
        val invitedMembersCount = roomInfo.invitedMembersCount
        val pinnedEventIds = roomInfo.pinnedEventIds
        val historyVisibility = roomInfo.historyVisibility
        // The when must cover every RoomHistoryVisibility subtype because it yields a value and
        // has no else branch.
        val historyText = when (historyVisibility) {
            is RoomHistoryVisibility.WorldReadable -> AppContext.getString(R.string.anyone)
            is RoomHistoryVisibility.Shared -> AppContext.getString(R.string.members_since_they_could_read)
            is RoomHistoryVisibility.Invited -> AppContext.getString(R.string.members_since_they_were_invited)
            is RoomHistoryVisibility.Joined -> AppContext.getString(R.string.members_since_they_joined)
            is RoomHistoryVisibility.Custom -> AppContext.getString(R.string.custom)
        }
        val joinRule = roomInfo.joinRule
        val joinRuleText: String
        // Public, Invite and Knock each get their own text. Restricted and KnockRestricted share
        // the space-members text, and any other rule falls through to the private text.
        if (joinRule is JoinRule.Public) {
            joinRuleText = AppContext.getString(R.string.anyone_can_join)
        } else if (joinRule is JoinRule.Invite) {
            joinRuleText = AppContext.getString(R.string.invite_only)
        } else if (joinRule is JoinRule.Knock) {
            joinRuleText = AppContext.getString(R.string.ask_to_join)
        } else if (joinRule !is JoinRule.Restricted && joinRule !is JoinRule.KnockRestricted) {
            joinRuleText = AppContext.getString(R.string.private_text)
        } else {
            joinRuleText = AppContext.getString(R.string.space_members)
        }
        var userId: String? = null
        // A user id is set only for direct rooms that have at least one hero, taken from the first
        // one.
        if (isDirect) {
            val hero = CollectionUtils.firstOrNull(roomInfo.heroes)
            if (hero != null) {
                userId = hero.userId
            }
        }
        val successorRoom = roomInfo.successorRoom
        var successorRoomId: String? = null
        if (successorRoom != null) {
            successorRoomId = successorRoom.roomId
        }
        val hasRoomCall = roomInfo.hasRoomCall
        val activeRoomCallParticipants = roomInfo.activeRoomCallParticipants
        // The participant count comes from the converted list, while the own-user check runs on
        // the raw list from RoomInfo.
        val safeList = CollectionUtils.toSafeList(activeRoomCallParticipants)
        val size = safeList.size
        val activeRoomCallParticipants2 = roomInfo.activeRoomCallParticipants
        val ownUserId = syncService.userId
        val contains = activeRoomCallParticipants2.contains(ownUserId)
        val state = RoomInfoState()
        state.id = id
        state.displayName = displayName
        state.topic = topic
        state.avatarUrl = avatarUrl
        state.canonicalAlias = canonicalAlias
        state.isDirect = isDirect
        state.isEncrypted = isEncrypted
        state.isPublic = isPublic
        state.favourite = isFavourite
        state.lowPriority = isLowPriority
        state.markedUnread = isMarkedUnread
        state.membership = membership
        state.inviterName = name
        state.joinedMembersCount = joinedMembersCount
        state.invitedMembersCount = invitedMembersCount
        state.pinnedEventIds = pinnedEventIds
        state.historyText = historyText
        state.joinRuleText = joinRuleText
        state.mode = notificationMode
        state.userId = userId
        state.successorId = successorRoomId
        state.hasRoomCall = hasRoomCall
        state.callParticipantCount = size
        state.isCallParticipant = contains
        // The store-store fence keeps the field writes above from being reordered after the flow
        // assignment, so the state object is fully written before it is published.
        VarHandle.storeStoreFence()
        roomInfoFlow.value = state
        try {
            val powerLevels: RoomPowerLevels = room.getPowerLevels()
            val can = powerLevels.canOwnUserSendMessage(MessageLikeEventType.RoomMessage)
            val canUserInvite = powerLevels.canOwnUserInvite()
            val canUserKick = powerLevels.canOwnUserKick()
            val canUserBan = powerLevels.canOwnUserBan()
            val canUserRedactOther = powerLevels.canOwnUserRedactOther()
            val can2 = powerLevels.canOwnUserSendState(StateEventType.RoomName)
            val can3 = powerLevels.canOwnUserSendState(StateEventType.RoomTopic)
            val can4 = powerLevels.canOwnUserSendState(StateEventType.RoomAvatar)
            val canUserPinOrUnpin = powerLevels.canOwnUserPinUnpin()
            val canUserCall = powerLevels.canOwnUserTriggerRoomNotification()
            // The flags are passed by position, so their order here must match the RoomPermissions
            // constructor's parameter order.
            val permissions = RoomPermissions(can, canUserInvite, canUserKick, canUserBan, canUserRedactOther, can2, can3, can4, canUserPinOrUnpin, canUserCall)
            powerLevelsFlow.value = permissions
        } catch (e: Throwable) {
            // Permissions stay unchanged when power levels cannot be loaded
        }
    }
}
