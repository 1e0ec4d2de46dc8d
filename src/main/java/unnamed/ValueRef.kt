/*
 * The name the Kotlin code gives the Ref.ObjectRef box that the Java code calls ValueHolder2: one
 * class, so that a box made on one side (StickerSendCoroutine's job ref) is the one the other side
 * (ShareObserver's holder) reads.
 */
package unnamed

typealias ValueRef = ValueHolder2
