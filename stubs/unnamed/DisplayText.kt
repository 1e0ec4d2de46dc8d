/*
 * Stand-in for Compose text: the text a selection is made in, as the text classification request
 * (RoomCoroutine2 kind 2) reads it, any CharSequence (an AnnotatedString is one).
 */
package unnamed

typealias DisplayText = CharSequence
