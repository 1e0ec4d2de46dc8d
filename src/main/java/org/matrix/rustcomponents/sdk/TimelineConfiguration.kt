/*
 * How a timeline is built: its focus, which events it keeps, the prefix of its items' unique
 * ids, where it puts date dividers, which events it tracks read receipts on, and whether it
 * reports events that could not be decrypted.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.TimelineReadReceiptTracking

data class TimelineConfiguration (
    var `focus`: TimelineFocus, 
    var `filter`: TimelineFilter, 
    var `internalIdPrefix`: kotlin.String?, 
    var `dateDividerMode`: DateDividerMode, 
    var `trackReadReceipts`: TimelineReadReceiptTracking, 
    var `reportUtds`: kotlin.Boolean
) {
    companion object
}
