/*
 * The mode of a room's composer, which its send action reads: IdleState (a new message, also a
 * step of the QR sign-in), ReplyPermalink (a reply to target) or EventReply (the edit of event).
 * The message sheet's reply and edit items set it; a send puts it back to IdleState.
 * The room screen reads it as its ComposerContext.
 */
package unnamed

interface SendState : ComposerContext

class ReplyPermalink(@JvmField val target: Message) : SendState

class EventReply(@JvmField val event: Message) : SendState
