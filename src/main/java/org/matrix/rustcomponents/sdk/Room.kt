/*
 * Wraps a room of the client behind a Long handle: its state (RoomInfo) and the subscription to
 * its changes, its timelines, membership (join, leave, members, bans), tags and unread flag, read
 * markers and typing notices, composer drafts, power levels, permalinks, aliases in the room
 * directory, reports, redactions and raw events, and the search of its messages. Async calls end
 * with the error Rust gives as a ClientException.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uniffi.matrix_sdk.FfiConverterTypeRoomPowerLevelChanges
import uniffi.matrix_sdk.RoomPowerLevelChanges
import uniffi.matrix_sdk_base.EncryptionState
import uniffi.matrix_sdk_base.FfiConverterTypeEncryptionState

open class Room : Disposable, AutoCloseable, RoomInterface {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action holds only the handle, so it does not keep this wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * A fake object with no Rust object behind it (handle 0): nothing is freed for it, and any
     * call on it fails in uniffiCloneHandle.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // One count for the owner, released by destroy, and one for each call in flight; whichever
    // release brings it to zero frees the Rust object.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only the first destroy gives up the owner's count.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Takes a count for the call, retrying when another thread changed the counter meanwhile;
        // zero means the object is already freed.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // Rust takes ownership of the handle it is given, so each call gets a clone.
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object once the wrapper is destroyed and no call holds it.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_room(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_room(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * The ids of the members of the room who are human and active (joined or invited), as the
     * server knows them now.
     */
    @Throws(ClientException::class)
    override suspend fun activeHumanMemberIds(): List<String> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_active_human_member_ids(it)
            },
            RoomActiveHumanMemberIdsPoll,
            RoomActiveHumanMemberIdsComplete,
            RoomActiveHumanMemberIdsFree,
            RoomActiveHumanMemberIdsLift,
            ClientException.ErrorHandler,
        )
    }

    /**
     * The ids of the members of the room who are human and active, from the local store only.
     */
    @Throws(ClientException::class)
    override suspend fun activeHumanMemberIdsNoSync(): List<String> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_active_human_member_ids_no_sync(it)
            },
            RoomActiveHumanMemberIdsNoSyncPoll,
            RoomActiveHumanMemberIdsNoSyncComplete,
            RoomActiveHumanMemberIdsNoSyncFree,
            RoomActiveHumanMemberIdsNoSyncLift,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Changes the power levels of the room by the levels that changes sets.
     */
    @Throws(ClientException::class)
    override suspend fun applyPowerLevelChanges(changes: RoomPowerLevelChanges) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_apply_power_level_changes(it, FfiConverterTypeRoomPowerLevelChanges.lower(changes))
            },
            RoomApplyPowerLevelChangesPoll,
            RoomApplyPowerLevelChangesComplete,
            RoomApplyPowerLevelChangesFree,
            RoomApplyPowerLevelChangesDone,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Bans the user from the room, with an optional reason.
     */
    @Throws(ClientException::class)
    override suspend fun banUser(userId: String, reason: String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_ban_user(it, FfiConverterString.lower(userId), FfiConverterOptionalString.INSTANCE.lower(reason))
            },
            RoomBanUserPoll,
            RoomBanUserComplete,
            RoomBanUserFree,
            RoomBanUserDone,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Removes the stored composer draft of the room, or of the thread with the given root.
     */
    @Throws(ClientException::class)
    override suspend fun clearComposerDraft(threadRoot: String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_clear_composer_draft(it, FfiConverterOptionalString.INSTANCE.lower(threadRoot))
            },
            RoomClearComposerDraftPoll,
            RoomClearComposerDraftComplete,
            RoomClearComposerDraftFree,
            RoomClearComposerDraftDone,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Declines the call that the RTC notification with this event id rang for.
     */
    @Throws(ClientException::class)
    override suspend fun declineCall(rtcNotificationEventId: String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_decline_call(it, FfiConverterString.lower(rtcNotificationEventId))
            },
            RoomDeclineCallPoll,
            RoomDeclineCallComplete,
            RoomDeclineCallFree,
            RoomDeclineCallDone,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Drops the room key that encrypts the messages sent to the room, so that the next message
     * goes out with a new one.
     */
    @Throws(ClientException::class)
    override suspend fun discardRoomKey() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_discard_room_key(it)
            },
            RoomDiscardRoomKeyPoll,
            RoomDiscardRoomKeyComplete,
            RoomDiscardRoomKeyFree,
            RoomDiscardRoomKeyDone,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Replaces the content of the message with this event id, outside any timeline.
     */
    @Throws(ClientException::class)
    override suspend fun edit(eventId: String, newContent: RoomMessageEventContentWithoutRelation) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_edit(it, FfiConverterString.lower(eventId), FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.lower(newContent))
            },
            RoomEditPoll,
            RoomEditComplete,
            RoomEditFree,
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Turns on encryption in the room; it cannot be turned off again.
     */
    @Throws(ClientException::class)
    override suspend fun enableEncryption() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_enable_encryption(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Lets the room's send queue send, or holds what it queues.
     */
    override fun enableSendQueue(enable: Boolean) {
        callWithHandle {
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_enable_send_queue(it, FfiConverterBoolean.lower(enable), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * The power levels of the room, to ask what the user may do in it.
     */
    @Throws(ClientException::class)
    override suspend fun getPowerLevels(): RoomPowerLevels {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_get_power_levels(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeRoomPowerLevels.INSTANCE.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The id of the room.
     */
    override fun id(): String {
        return FfiConverterString.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_id(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Joins the room; only invited and left rooms can be joined this way.
     */
    @Throws(ClientException::class)
    override suspend fun join() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_join(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The encryption state of the room, asking the server when it is not known yet.
     */
    @Throws(ClientException::class)
    override suspend fun latestEncryptionState(): EncryptionState {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_latest_encryption_state(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeEncryptionState.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The latest event of the room, as the room list shows it.
     */
    override suspend fun latestEvent(): LatestEventValue {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_latest_event(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeLatestEventValue.INSTANCE.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Leaves the room; only invited and joined rooms can be left.
     */
    @Throws(ClientException::class)
    override suspend fun leave() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_leave(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The stored composer draft of the room, or of the thread with the given root, if there is one.
     */
    @Throws(ClientException::class)
    override suspend fun loadComposerDraft(threadRoot: String?): ComposerDraft? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_load_composer_draft(it, FfiConverterOptionalString.INSTANCE.lower(threadRoot))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeComposerDraft.INSTANCE.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Marks the room as read up to its latest event, with a receipt of the given type.
     */
    @Throws(ClientException::class)
    override suspend fun markAsRead(receiptType: ReceiptType) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_mark_as_read(it, FfiConverterTypeReceiptType.lower(receiptType))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * A matrix.to link to the event with this id in the room.
     */
    @Throws(ClientException::class)
    override suspend fun matrixToEventPermalink(eventId: String): String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_event_permalink(it, FfiConverterString.lower(eventId))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * A matrix.to link to the room.
     */
    @Throws(ClientException::class)
    override suspend fun matrixToPermalink(): String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_permalink(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The members of the room, fetched from the server first.
     */
    @Throws(ClientException::class)
    override suspend fun members(): RoomMembersIterator {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_members(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            RoomMembersLiftResult,
            ClientException.ErrorHandler,
        )
    }

    /**
     * The members of the room from the local store only.
     */
    @Throws(ClientException::class)
    override suspend fun membersNoSync(): RoomMembersIterator {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_members_no_sync(it)
            },
            RoomMembersNoSyncPollFuture,
            RoomMembersNoSyncCompleteFuture,
            RoomMembersNoSyncFreeFuture,
            RoomMembersNoSyncLiftResult,
            ClientException.ErrorHandler,
        )
    }

    /**
     * A preview of the room, reached through the given servers.
     */
    @Throws(ClientException::class)
    override suspend fun previewRoom(via: List<String>): RoomPreview {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_preview_room(it, FfiConverterSequenceString.lower(via))
            },
            RoomPreviewRoomPollFuture,
            RoomPreviewRoomCompleteFuture,
            RoomPreviewRoomFreeFuture,
            RoomPreviewRoomLiftResult,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Publishes the alias in the room directory of its server; false when it was already published.
     */
    @Throws(ClientException::class)
    override suspend fun publishRoomAliasInRoomDirectory(alias: String): Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_publish_room_alias_in_room_directory(it, FfiConverterString.lower(alias))
            },
            RoomPublishRoomAliasInRoomDirectoryPollFuture,
            RoomPublishRoomAliasInRoomDirectoryCompleteFuture,
            RoomPublishRoomAliasInRoomDirectoryFreeFuture,
            RoomPublishRoomAliasInRoomDirectoryLiftResult,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Redacts the event with this id, with an optional reason.
     */
    @Throws(ClientException::class)
    override suspend fun redact(eventId: String, reason: String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_redact(it, FfiConverterString.lower(eventId), FfiConverterOptionalString.INSTANCE.lower(reason))
            },
            RoomRedactPollFuture,
            RoomRedactCompleteFuture,
            RoomRedactFreeFuture,
            RoomRedactLiftResult,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Removes the avatar of the room.
     */
    @Throws(ClientException::class)
    override suspend fun removeAvatar() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_remove_avatar(it)
            },
            RoomRemoveAvatarPollFuture,
            RoomRemoveAvatarCompleteFuture,
            RoomRemoveAvatarFreeFuture,
            RoomRemoveAvatarLiftResult,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Removes the alias from the room directory of its server; false when it was not published.
     */
    @Throws(ClientException::class)
    override suspend fun removeRoomAliasFromRoomDirectory(alias: String): Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_remove_room_alias_from_room_directory(it, FfiConverterString.lower(alias))
            },
            RoomRemoveRoomAliasFromRoomDirectoryPollFuture,
            RoomRemoveRoomAliasFromRoomDirectoryCompleteFuture,
            RoomRemoveRoomAliasFromRoomDirectoryFreeFuture,
            RoomRemoveRoomAliasFromRoomDirectoryLiftResult,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Reports the event with this id to the server, with an optional score (-100 most offensive to
     * 0) and reason.
     */
    @Throws(ClientException::class)
    override suspend fun reportContent(eventId: String, score: Int?, reason: String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_report_content(it, FfiConverterString.lower(eventId), FfiConverterOptionalInt.lower(score), FfiConverterOptionalString.INSTANCE.lower(reason))
            },
            RoomReportContentPollFuture,
            RoomReportContentCompleteFuture,
            RoomReportContentFreeFuture,
            RoomReportContentLiftResult,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Reports the room to the server, with an optional reason.
     */
    @Throws(ClientException::class)
    override suspend fun reportRoom(reason: String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_report_room(it, FfiConverterOptionalString.INSTANCE.lower(reason))
            },
            RoomReportRoomPollFuture,
            RoomReportRoomCompleteFuture,
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The state of the room as one record: names, members, tags, unread counts and more.
     */
    @Throws(ClientException::class)
    override suspend fun roomInfo(): RoomInfo {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_room_info(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRoomInfo.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Stores the composer draft of the room, or of the thread with the given root.
     */
    @Throws(ClientException::class)
    override suspend fun saveComposerDraft(draft: ComposerDraft, threadRoot: String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_save_composer_draft(it, FfiConverterTypeComposerDraft.lower(draft), FfiConverterOptionalString.INSTANCE.lower(threadRoot))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * A new search of the messages in this room.
     */
    override fun searchService(): SearchService {
        return FfiConverterTypeSearchService.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_search_service(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Sends an event of the given type with the given JSON content to the room.
     */
    @Throws(ClientException::class)
    override suspend fun sendRaw(eventType: String, content: String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_send_raw(it, FfiConverterString.lower(eventType), FfiConverterString.lower(content))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Tags the room as a favourite or not, at an optional place among the favourites.
     */
    @Throws(ClientException::class)
    override suspend fun setIsFavourite(isFavourite: Boolean, tagOrder: Double?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_is_favourite(it, FfiConverterBoolean.lower(isFavourite), FfiConverterOptionalDouble.lower(tagOrder))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Tags the room as low priority or not, at an optional place among the low priority rooms.
     */
    @Throws(ClientException::class)
    override suspend fun setIsLowPriority(isLowPriority: Boolean, tagOrder: Double?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_is_low_priority(it, FfiConverterBoolean.lower(isLowPriority), FfiConverterOptionalDouble.lower(tagOrder))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sets or clears the flag by which the user marks the room as unread.
     */
    @Throws(ClientException::class)
    override suspend fun setUnreadFlag(newValue: Boolean) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_unread_flag(it, FfiConverterBoolean.lower(newValue))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Tells the listener each time someone declines the call that the RTC notification with this
     * event id rang for.
     */
    @Throws(ClientException::class)
    override fun subscribeToCallDeclineEvents(rtcNotificationEventId: String, listener: CallDeclineListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_call_decline_events(it, FfiConverterString.lower(rtcNotificationEventId), FfiConverterTypeCallDeclineListener.lower(listener), status)
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
            result
        })
    }

    /**
     * Tells the listener the new state of the room each time it changes.
     */
    override fun subscribeToRoomInfoUpdates(listener: RoomInfoListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_room_info_updates(it, FfiConverterTypeRoomInfoListener.lower(listener), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Tells the listener who of the other members is typing each time that changes.
     */
    override fun subscribeToTypingNotifications(listener: TypingNotificationsListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_typing_notifications(it, FfiConverterTypeTypingNotificationsListener.lower(listener), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The live timeline of the room, made once and shared by every caller.
     */
    @Throws(ClientException::class)
    override suspend fun timeline(): Timeline {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_timeline(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTimeline.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * A new timeline of the room with the given focus, filter and settings.
     */
    @Throws(ClientException::class)
    override suspend fun timelineWithConfiguration(configuration: TimelineConfiguration): Timeline {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_timeline_with_configuration(it, FfiConverterTypeTimelineConfiguration.lower(configuration))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTimeline.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Tells the other members whether the user is typing.
     */
    @Throws(ClientException::class)
    override suspend fun typingNotice(isTyping: Boolean) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_typing_notice(it, FfiConverterBoolean.lower(isTyping))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * sendRaw as the state machine of a coroutine calls it, with its own continuation: the answer
     * is COROUTINE_SUSPENDED while the event is on its way, and the continuation resumes once it
     * is sent; an answer that is already there comes back at once.
     */
    @JvmName("sendRawWithContinuation")
    fun sendRaw(eventType: String, content: String, continuation: Continuation<Unit>): Any? =
        suspend { sendRaw(eventType, content) }.startCoroutineUninterceptedOrReturn(continuation)

    companion object

    /**
     * Gives the room a new name.
     */
    @Throws(ClientException::class)
    override suspend fun setName(name: String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_name(it, FfiConverterString.lower(name))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Gives the room a new topic.
     */
    @Throws(ClientException::class)
    override suspend fun setTopic(topic: String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_topic(it, FfiConverterString.lower(topic))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Invites the user with the given ID into the room.
     */
    @Throws(ClientException::class)
    override suspend fun inviteUserById(userId: String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(it, FfiConverterString.lower(userId))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Uploads the image data of the given MIME type and makes it the room's avatar.
     */
    @Throws(ClientException::class)
    override suspend fun uploadAvatar(mimeType: String, data: ByteArray, mediaInfo: ImageInfo?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_upload_avatar(it, FfiConverterString.lower(mimeType), FfiConverterByteArray.lower(data), FfiConverterOptionalTypeImageInfo.INSTANCE.lower(mediaInfo))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Removes the user from the room, with an optional reason.
     */
    @Throws(ClientException::class)
    override suspend fun kickUser(userId: String, reason: String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_kick_user(it, FfiConverterString.lower(userId), FfiConverterOptionalString.INSTANCE.lower(reason))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
}
