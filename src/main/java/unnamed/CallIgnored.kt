/*
 * A call notification event with nothing to show: its sender can't be read, or it is the user's
 * own call.
 */
package unnamed

object CallIgnored : MessageType
