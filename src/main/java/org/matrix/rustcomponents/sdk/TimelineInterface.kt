/*
 * What a timeline offers: its items and their changes, back-pagination, and sending into it.
 */
package org.matrix.rustcomponents.sdk

/**
 * Timeline implements this interface. Each of its methods first takes a call reference on the Rust
 * object, so any call made after destroy throws IllegalStateException instead of reaching Rust.
 */
interface TimelineInterface {
    /**
     * Timeline reads the status of this call, and of fetchMembers, with
     * UniffiNullRustCallStatusErrorHandler. Every other method here uses
     * ClientException.ErrorHandler.
     */
    suspend fun `addListener`(`listener`: TimelineListener): TaskHandle

    suspend fun `subscribeToBackPaginationStatus`(`listener`: PaginationStatusListener): TaskHandle

    suspend fun `fetchMembers`()

    /**
     * numEvents spans 0 to 65535. Timeline also offers paginateBackwards_vckuEUM, which takes the
     * count as a Short and converts it with toUShort, so a Short of -1 asks for 65535 events.
     */
    suspend fun `paginateBackwards`(`numEvents`: kotlin.UShort): kotlin.Boolean

    suspend fun `send`(`msg`: RoomMessageEventContentWithoutRelation): SendHandle

    suspend fun `sendReply`(`msg`: RoomMessageEventContentWithoutRelation, `eventId`: kotlin.String): SendHandle

    suspend fun `sendWithExtraContent`(`msg`: RoomMessageEventContentWithoutRelation, `extraContentJson`: kotlin.String): SendHandle

    suspend fun `edit`(`eventOrTransactionId`: EventOrTransactionId, `newContent`: EditedContent)

    suspend fun `editWithAttachment`(`eventOrTransactionId`: EventOrTransactionId, `attachment`: GalleryItemInfo)

    suspend fun `editRevisions`(`eventId`: kotlin.String): List<EditRevisionRecord>

    suspend fun `toggleReaction`(`itemId`: EventOrTransactionId, `key`: kotlin.String): kotlin.Boolean

    suspend fun `createPoll`(`question`: kotlin.String, `answers`: List<kotlin.String>, `maxSelections`: kotlin.UByte, `pollKind`: PollKind)

    /**
     * Timeline adds a form of this under the JVM name endPollWithContinuation that takes the
     * continuation by hand. Once compiled, it has the same parameters as this one.
     */
    suspend fun `endPoll`(`pollStartEventId`: kotlin.String, `text`: kotlin.String)

    suspend fun `sendPollResponse`(`pollStartEventId`: kotlin.String, `answers`: List<kotlin.String>)

    suspend fun `sendLocation`(`body`: kotlin.String, `geoUri`: kotlin.String, `description`: kotlin.String?, `assetType`: AssetType?, `repliedToEventId`: kotlin.String?)

    suspend fun `sendReadReceipt`(`receiptType`: ReceiptType, `eventId`: kotlin.String)

    suspend fun `markAsRead`(`receiptType`: ReceiptType)

    suspend fun `redactEvent`(`eventOrTransactionId`: EventOrTransactionId, `reason`: kotlin.String?)

    suspend fun `fetchDetailsForEvent`(`eventId`: kotlin.String)

    suspend fun `getEventTimelineItemByEventId`(`eventId`: kotlin.String): EventTimelineItem

    suspend fun `pinEvent`(`eventId`: kotlin.String): kotlin.Boolean

    suspend fun `unpinEvent`(`eventId`: kotlin.String): kotlin.Boolean

    suspend fun `abortSend`(`transactionId`: kotlin.String): kotlin.Boolean

    suspend fun `retrySend`(`transactionId`: kotlin.String): kotlin.Boolean

    /**
     * Unlike the methods above, the four attachment senders do not suspend. Timeline starts the
     * send in one synchronous FFI call, checks its status with ClientException.ErrorHandler, and
     * returns the lifted join handle at once.
     */
    fun `sendImage`(`params`: UploadParameters, `thumbnailSource`: UploadSource?, `imageInfo`: ImageInfo): SendAttachmentJoinHandle

    fun `sendVideo`(`params`: UploadParameters, `thumbnailSource`: UploadSource?, `videoInfo`: VideoInfo): SendAttachmentJoinHandle

    fun `sendAudio`(`params`: UploadParameters, `audioInfo`: AudioInfo): SendAttachmentJoinHandle

    fun `sendFile`(`params`: UploadParameters, `fileInfo`: FileInfo): SendAttachmentJoinHandle

    companion object
}
