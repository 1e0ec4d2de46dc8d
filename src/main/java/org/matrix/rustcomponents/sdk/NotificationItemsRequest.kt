/*
 * Asks for the notifications of several events of one room at once.
 */
package org.matrix.rustcomponents.sdk

data class NotificationItemsRequest (
    var `roomId`: kotlin.String,
    var `eventIds`: List<kotlin.String>
) {
    companion object
}
