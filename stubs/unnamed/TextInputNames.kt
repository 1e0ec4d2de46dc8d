/*
 * Stand-in for Compose ui and text: the renamed names one group of coroutines gives the platform
 * text input pieces (SuspendingLambda body 0, which opens an input session on a host view through
 * StickerSendCoroutine label 0): t8 the host view, e3 the callback told of the new session, a8 the
 * holder the session is published in, ji1 the field's value (TextFieldValue).
 */
package unnamed

typealias t8 = TextInputHost

typealias e3 = SessionCallback

typealias a8 = TextInputSessionHolder

typealias ji1 = TextLayoutSpec
