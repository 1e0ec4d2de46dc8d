/*
 * A call notification event that rang (or announced a call waiting): the notifier took care of
 * it, so no message notification is needed.
 */
package unnamed

object CallNotified : MessageType
