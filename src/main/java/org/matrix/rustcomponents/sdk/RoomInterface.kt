/*
 * The calls of a room: its state, timelines, membership, tags, drafts, power levels, permalinks,
 * directory aliases, reports and events.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.RoomPowerLevelChanges
import uniffi.matrix_sdk_base.EncryptionState

/**
 * Every call here is a suspend function that must run in a coroutine, except id, enableSendQueue,
 * searchService and the three subscribe calls, which are plain calls that return at once.
 */
interface RoomInterface {
    suspend fun activeHumanMemberIds(): List<String>

    suspend fun activeHumanMemberIdsNoSync(): List<String>

    suspend fun applyPowerLevelChanges(changes: RoomPowerLevelChanges)

    suspend fun banUser(userId: String, reason: String?)

    /**
     * Saving, loading and clearing a composer draft all take the same nullable threadRoot
     * argument.
     */
    suspend fun clearComposerDraft(threadRoot: String?)

    suspend fun declineCall(rtcNotificationEventId: String)

    suspend fun discardRoomKey()

    suspend fun edit(eventId: String, newContent: RoomMessageEventContentWithoutRelation)

    suspend fun enableEncryption()

    fun enableSendQueue(enable: Boolean)

    suspend fun getPowerLevels(): RoomPowerLevels

    fun id(): String

    suspend fun join()

    suspend fun latestEncryptionState(): EncryptionState

    suspend fun latestEvent(): LatestEventValue

    suspend fun leave()

    /**
     * The result is nullable, so a caller must handle the case of no ComposerDraft.
     */
    suspend fun loadComposerDraft(threadRoot: String?): ComposerDraft?

    suspend fun markAsRead(receiptType: ReceiptType)

    suspend fun matrixToEventPermalink(eventId: String): String

    suspend fun matrixToPermalink(): String

    suspend fun members(): RoomMembersIterator

    suspend fun membersNoSync(): RoomMembersIterator

    suspend fun previewRoom(via: List<String>): RoomPreview

    /**
     * Publishing and removing a directory alias each return a Boolean result rather than Unit.
     */
    suspend fun publishRoomAliasInRoomDirectory(alias: String): Boolean

    suspend fun redact(eventId: String, reason: String?)

    suspend fun removeAvatar()

    suspend fun removeRoomAliasFromRoomDirectory(alias: String): Boolean

    /**
     * Both the score and the reason are optional and may be passed as null.
     */
    suspend fun reportContent(eventId: String, score: Int?, reason: String?)

    suspend fun reportRoom(reason: String?)

    suspend fun roomInfo(): RoomInfo

    suspend fun saveComposerDraft(draft: ComposerDraft, threadRoot: String?)

    fun searchService(): SearchService

    suspend fun sendRaw(eventType: String, content: String)

    /**
     * tagOrder is optional here and in setIsLowPriority.
     */
    suspend fun setIsFavourite(isFavourite: Boolean, tagOrder: Double?)

    suspend fun setIsLowPriority(isLowPriority: Boolean, tagOrder: Double?)

    suspend fun setUnreadFlag(newValue: Boolean)

    /**
     * Like the other two subscribe calls, this hands back a TaskHandle for the stream of events
     * sent to the listener.
     */
    fun subscribeToCallDeclineEvents(rtcNotificationEventId: String, listener: CallDeclineListener): TaskHandle

    fun subscribeToRoomInfoUpdates(listener: RoomInfoListener): TaskHandle

    fun subscribeToTypingNotifications(listener: TypingNotificationsListener): TaskHandle

    suspend fun timeline(): Timeline

    /**
     * Takes a TimelineConfiguration where timeline() takes none.
     */
    suspend fun timelineWithConfiguration(configuration: TimelineConfiguration): Timeline

    suspend fun typingNotice(isTyping: Boolean)

    suspend fun setName(name: String)

    suspend fun setTopic(topic: String)

    suspend fun inviteUserById(userId: String)

    /**
     * The image comes as raw bytes, with its MIME type given separately; mediaInfo may be null.
     */
    suspend fun uploadAvatar(mimeType: String, data: ByteArray, mediaInfo: ImageInfo?)

    suspend fun kickUser(userId: String, reason: String?)

    companion object
}
