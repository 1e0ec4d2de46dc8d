/*
 * A message of the timeline as the message actions (ActionCoroutine kinds 9 and 11) name it: the
 * room screen's Message, with its event id and its reactions.
 */
package unnamed

typealias TimelineItem = Message
