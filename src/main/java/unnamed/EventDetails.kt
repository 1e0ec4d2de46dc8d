/*
 * EventDetails, the name the view-source coroutine gives the message whose source it shows, is
 * Message (its eventId is the event's).
 */
package unnamed

typealias EventDetails = Message
