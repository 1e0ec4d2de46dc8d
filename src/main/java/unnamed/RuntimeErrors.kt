/*
 * The name the recomposer's runner (StickerSendCoroutine kind 10) gives Preconditions, the class
 * Kotlin's failed checks compile into: fail throws IllegalStateException with the message.
 */
package unnamed

typealias RuntimeErrors = Preconditions
