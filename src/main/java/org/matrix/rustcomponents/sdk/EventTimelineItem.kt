/*
 * Carries one timeline event as mutable data: its id, sender and optional forwarder with profiles,
 * content, reactions, separate send states for the local echo, an edit and a redaction, and read
 * receipts keyed by string. It is released through destroy.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.EventItemOrigin

data class EventTimelineItem (
    var `isRemote`: kotlin.Boolean, 
    var `eventOrTransactionId`: EventOrTransactionId, 
    var `sender`: kotlin.String, 
    var `senderProfile`: ProfileDetails, 
    var `forwarder`: kotlin.String?, 
    var `forwarderProfile`: ProfileDetails?, 
    var `isOwn`: kotlin.Boolean, 
    var `isEditable`: kotlin.Boolean, 
    var `content`: TimelineItemContent, 
    var `reactions`: List<Reaction>, 
    var `eventTypeRaw`: kotlin.String?, 
    var `timestamp`: kotlin.ULong, 
    var `localSendState`: EventSendState?, 
    var `editSendState`: EventSendState?, 
    var `redactionSendState`: EventSendState?, 
    var `localCreatedAt`: kotlin.ULong?, 
    var `readReceipts`: Map<kotlin.String, Receipt>, 
    var `origin`: EventItemOrigin?, 
    var `canBeRepliedTo`: kotlin.Boolean, 
    var `lazyProvider`: LazyTimelineItemProvider
): Disposable {
    override fun destroy() {
        // Every field goes to Disposable.destroy, plain booleans, strings and numbers included, so
        // the nested content, profiles, receipts and provider are covered in one call.
        Disposable.destroy(`isRemote`, `eventOrTransactionId`, `sender`, `senderProfile`, `forwarder`, `forwarderProfile`, `isOwn`, `isEditable`, `content`, `reactions`, `eventTypeRaw`, `timestamp`, `localSendState`, `editSendState`, `redactionSendState`, `localCreatedAt`, `readReceipts`, `origin`, `canBeRepliedTo`, `lazyProvider`)
        
    }
    companion object
}
