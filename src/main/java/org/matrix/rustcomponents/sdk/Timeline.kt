/*
 * A room's timeline: its items and their changes (through a listener), back-pagination, and
 * everything sent into it (messages, replies, edits, reactions, polls, locations, attachments,
 * receipts, redactions and pins). A Rust object, reached through its handle. Methods whose
 * Rust future has glue objects (TimelineSend3 ... 6 and the like) drive it with them.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class Timeline : Disposable, AutoCloseable, TimelineInterface {

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // 1 for the public reference that destroy releases, plus one for each call running.
    private val callCounter: AtomicLong = AtomicLong(1)

    fun uniffiCloneHandle(): Long {
        val _status = UniffiRustCallStatus()
        val cloned = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_timeline(handle, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return cloned
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            val _status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_timeline(handle, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This is a destroy call from the user, so release the public ref.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(callback: (value: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return callback(uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Calls the listener with the timeline's items, as one Reset diff, and then with every change
     * to them until the returned handle is cancelled.
     */
    override suspend fun `addListener`(`listener`: TimelineListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_add_listener(it, FfiConverterTypeTimelineListener.lower(`listener`))
            },
            TimelineAddListener3,
            TimelineAddListener4,
            TimelineAddListener5,
            TimelineAddListener6,
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Calls the listener with the back-pagination status now and on every change, until the
     * returned handle is cancelled.
     */
    override suspend fun `subscribeToBackPaginationStatus`(`listener`: PaginationStatusListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_subscribe_to_back_pagination_status(it, FfiConverterTypePaginationStatusListener.lower(`listener`))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTaskHandle.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    override suspend fun `fetchMembers`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_members(it, )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Loads up to numEvents older events; returns whether the start of the timeline was reached.
     */
    override suspend fun `paginateBackwards`(`numEvents`: kotlin.UShort): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_backwards(it, FfiConverterUShort.lower(`numEvents`))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Queues the message to be sent; the handle can abort or retry it.
     */
    override suspend fun `send`(`msg`: RoomMessageEventContentWithoutRelation): SendHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send(it, FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.lower(`msg`))
            },
            TimelineSend3,
            TimelineSend4,
            TimelineSend5,
            TimelineSend6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Queues the message to be sent as a reply to the event eventId.
     */
    override suspend fun `sendReply`(`msg`: RoomMessageEventContentWithoutRelation, `eventId`: kotlin.String): SendHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_reply(it, FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.lower(`msg`), FfiConverterString.lower(`eventId`))
            },
            TimelineSendReply3,
            TimelineSendReply4,
            TimelineSendReply5,
            TimelineSendReply6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Queues the message to be sent with the extra fields of the JSON object extraContentJson
     * added to its content.
     */
    override suspend fun `sendWithExtraContent`(`msg`: RoomMessageEventContentWithoutRelation, `extraContentJson`: kotlin.String): SendHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_with_extra_content(it, FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.lower(`msg`), FfiConverterString.lower(`extraContentJson`))
            },
            TimelineSendWithExtraContent3,
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeSendHandle.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Replaces the content of one of our events, or of our local echo if it is not sent yet.
     */
    override suspend fun `edit`(`eventOrTransactionId`: EventOrTransactionId, `newContent`: EditedContent) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_edit(it, FfiConverterTypeEventOrTransactionId.lower(`eventOrTransactionId`), FfiConverterTypeEditedContent.lower(`newContent`))
            },
            TimelineEdit3,
            TimelineEdit4,
            TimelineEdit5,
            TimelineEdit6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Replaces the attachment of one of our media events (and its caption) with the one described.
     */
    override suspend fun `editWithAttachment`(`eventOrTransactionId`: EventOrTransactionId, `attachment`: GalleryItemInfo) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_edit_with_attachment(it, FfiConverterTypeEventOrTransactionId.lower(`eventOrTransactionId`), FfiConverterTypeGalleryItemInfo.lower(`attachment`))
            },
            TimelineEditWithAttachment3,
            TimelineEditWithAttachment4,
            TimelineEditWithAttachment5,
            TimelineEditWithAttachment6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * The successive versions of the event eventId, oldest first.
     */
    override suspend fun `editRevisions`(`eventId`: kotlin.String): List<EditRevisionRecord> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_edit_revisions(it, FfiConverterString.lower(`eventId`))
            },
            TimelineEditRevisions3,
            TimelineEditRevisions4,
            TimelineEditRevisions5,
            TimelineEditRevisions6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Adds our reaction key to the item, or takes it back if we had sent it; returns whether it
     * was added.
     */
    override suspend fun `toggleReaction`(`itemId`: EventOrTransactionId, `key`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_toggle_reaction(it, FfiConverterTypeEventOrTransactionId.lower(`itemId`), FfiConverterString.lower(`key`))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    override suspend fun `createPoll`(`question`: kotlin.String, `answers`: List<kotlin.String>, `maxSelections`: kotlin.UByte, `pollKind`: PollKind) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_create_poll(it, FfiConverterString.lower(`question`), FfiConverterSequenceString.lower(`answers`), FfiConverterUByte.lower(`maxSelections`), FfiConverterTypePollKind.lower(`pollKind`))
            },
            TimelineCreatePoll3,
            TimelineCreatePoll4,
            TimelineCreatePoll5,
            TimelineCreatePoll6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Ends the poll started by pollStartEventId, with text as the end event's fallback text.
     */
    override suspend fun `endPoll`(`pollStartEventId`: kotlin.String, `text`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_end_poll(it, FfiConverterString.lower(`pollStartEventId`), FfiConverterString.lower(`text`))
            },
            TimelineEndPoll3,
            TimelineEndPoll4,
            TimelineEndPoll5,
            TimelineEndPoll6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Votes for the answers (by their ids) in the poll started by pollStartEventId.
     */
    override suspend fun `sendPollResponse`(`pollStartEventId`: kotlin.String, `answers`: List<kotlin.String>) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_poll_response(it, FfiConverterString.lower(`pollStartEventId`), FfiConverterSequenceString.lower(`answers`))
            },
            TimelineSendPollResponse3,
            TimelineSendPollResponse4,
            TimelineSendPollResponse5,
            TimelineSendPollResponse6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sends a location, as a reply to repliedToEventId when that is given.
     */
    override suspend fun `sendLocation`(`body`: kotlin.String, `geoUri`: kotlin.String, `description`: kotlin.String?, `assetType`: AssetType?, `repliedToEventId`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_location(it, FfiConverterString.lower(`body`), FfiConverterString.lower(`geoUri`), FfiConverterOptionalString.INSTANCE.lower(`description`), FfiConverterOptionalTypeAssetType.INSTANCE.lower(`assetType`), FfiConverterOptionalString.INSTANCE.lower(`repliedToEventId`))
            },
            TimelineSendLocation3,
            TimelineSendLocation4,
            TimelineSendLocation5,
            TimelineSendLocation6,
            ClientException.ErrorHandler,
        )
    }

    override suspend fun `sendReadReceipt`(`receiptType`: ReceiptType, `eventId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_read_receipt(it, FfiConverterTypeReceiptType.lower(`receiptType`), FfiConverterString.lower(`eventId`))
            },
            TimelineSendReadReceipt3,
            TimelineSendReadReceipt4,
            TimelineSendReadReceipt5,
            TimelineSendReadReceipt6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sends a receipt of this type on the latest event of the timeline.
     */
    override suspend fun `markAsRead`(`receiptType`: ReceiptType) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_mark_as_read(it, FfiConverterTypeReceiptType.lower(`receiptType`))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Redacts one of the timeline's events, or cancels our local echo if it is not sent yet.
     */
    override suspend fun `redactEvent`(`eventOrTransactionId`: EventOrTransactionId, `reason`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_redact_event(it, FfiConverterTypeEventOrTransactionId.lower(`eventOrTransactionId`), FfiConverterOptionalString.INSTANCE.lower(`reason`))
            },
            TimelineRedactEvent3,
            TimelineRedactEvent4,
            TimelineRedactEvent5,
            TimelineRedactEvent6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Fetches the details of the event that eventId replies to; a diff brings them.
     */
    override suspend fun `fetchDetailsForEvent`(`eventId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_details_for_event(it, FfiConverterString.lower(`eventId`))
            },
            TimelineFetchDetailsForEvent3,
            TimelineFetchDetailsForEvent4,
            TimelineFetchDetailsForEvent5,
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    override suspend fun `getEventTimelineItemByEventId`(`eventId`: kotlin.String): EventTimelineItem {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_get_event_timeline_item_by_event_id(it, FfiConverterString.lower(`eventId`))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeEventTimelineItem.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Pins the event; returns false if it was pinned already.
     */
    override suspend fun `pinEvent`(`eventId`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_pin_event(it, FfiConverterString.lower(`eventId`))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            TimelinePinEvent4,
            TimelinePinEvent5,
            TimelinePinEvent6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Unpins the event; returns false if it was not pinned.
     */
    override suspend fun `unpinEvent`(`eventId`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_unpin_event(it, FfiConverterString.lower(`eventId`))
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Aborts sending the local echo transactionId; returns whether it was aborted before it went
     * out.
     */
    override suspend fun `abortSend`(`transactionId`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_abort_send(it, FfiConverterString.lower(`transactionId`))
            },
            TimelineAbortSend3,
            TimelineAbortSend4,
            TimelineAbortSend5,
            TimelineAbortSend6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Sends again the local echo transactionId whose sending failed; returns whether it was
     * queued again.
     */
    override suspend fun `retrySend`(`transactionId`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_retry_send(it, FfiConverterString.lower(`transactionId`))
            },
            TimelineRetrySend3,
            TimelineRetrySend4,
            TimelineRetrySend5,
            TimelineRetrySend6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Starts uploading and sending an image; the returned task can be waited for.
     */
    override fun `sendImage`(`params`: UploadParameters, `thumbnailSource`: UploadSource?, `imageInfo`: ImageInfo): SendAttachmentJoinHandle =
        FfiConverterTypeSendAttachmentJoinHandle.lift(callWithHandle {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_image(it, FfiConverterTypeUploadParameters.lower(`params`), FfiConverterOptionalTypeUploadSource.INSTANCE.lower(`thumbnailSource`), FfiConverterTypeImageInfo.INSTANCE.lower(`imageInfo`), _status)
            uniffiCheckCallStatus(ClientException.ErrorHandler, _status)
            result
        })

    override fun `sendVideo`(`params`: UploadParameters, `thumbnailSource`: UploadSource?, `videoInfo`: VideoInfo): SendAttachmentJoinHandle =
        FfiConverterTypeSendAttachmentJoinHandle.lift(callWithHandle {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_video(it, FfiConverterTypeUploadParameters.lower(`params`), FfiConverterOptionalTypeUploadSource.INSTANCE.lower(`thumbnailSource`), FfiConverterTypeVideoInfo.lower(`videoInfo`), _status)
            uniffiCheckCallStatus(ClientException.ErrorHandler, _status)
            result
        })

    override fun `sendAudio`(`params`: UploadParameters, `audioInfo`: AudioInfo): SendAttachmentJoinHandle =
        FfiConverterTypeSendAttachmentJoinHandle.lift(callWithHandle {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_audio(it, FfiConverterTypeUploadParameters.lower(`params`), FfiConverterTypeAudioInfo.lower(`audioInfo`), _status)
            uniffiCheckCallStatus(ClientException.ErrorHandler, _status)
            result
        })

    override fun `sendFile`(`params`: UploadParameters, `fileInfo`: FileInfo): SendAttachmentJoinHandle =
        FfiConverterTypeSendAttachmentJoinHandle.lift(callWithHandle {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_file(it, FfiConverterTypeUploadParameters.lower(`params`), FfiConverterTypeFileInfo.lower(`fileInfo`), _status)
            uniffiCheckCallStatus(ClientException.ErrorHandler, _status)
            result
        })

    /**
     * endPoll as the callers compiled against the suspend function call it, with the continuation
     * passed by hand: it returns COROUTINE_SUSPENDED and resumes the continuation later, or
     * returns Unit when the poll ended at once. Its JVM name differs from the suspend function's,
     * which has the same parameters once compiled.
     */
    @JvmName("endPollWithContinuation")
    fun `endPoll`(`pollStartEventId`: kotlin.String, `text`: kotlin.String, continuation: Continuation<Unit>): Any? {
        val endPoll: suspend () -> Unit = { endPoll(`pollStartEventId`, `text`) }
        return endPoll.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * paginateBackwards under the name Kotlin gives it on the JVM (its UShort parameter mangles
     * it), as callers compiled against it call it: the page size as the short it compiles to, and
     * the continuation passed by hand.
     */
    fun `paginateBackwards_vckuEUM`(`numEvents`: Short, continuation: Continuation<kotlin.Boolean>): Any? {
        val paginate: suspend () -> kotlin.Boolean = { paginateBackwards(`numEvents`.toUShort()) }
        return paginate.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object
}
