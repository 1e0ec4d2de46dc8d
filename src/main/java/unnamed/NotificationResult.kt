/*
 * What looking up one pushed event gives: the event with its room and sender, an event the server
 * no longer has, or a result the app does not show (for example an event that is filtered out).
 */
package unnamed

import org.matrix.rustcomponents.sdk.NotificationItem

sealed interface NotificationResult

class NotificationEvent(val item: NotificationItem) : NotificationResult

object NotificationNotFound : NotificationResult

object NotificationUnknown : NotificationResult
