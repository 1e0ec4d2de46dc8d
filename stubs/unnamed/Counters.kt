/*
 * Part of the Compose stand-in: Counter's scrollToItem as the coroutines written in their compiled
 * form call it from Kotlin, with their own continuation given. Kotlin reads Counter.update, a Java
 * method whose last parameter is a continuation, as a suspend function and won't take the
 * continuation itself; the scroll jumps at once, so it never suspends.
 */
@file:JvmName("Counters")

package unnamed

import kotlin.coroutines.Continuation

fun Counter.update(index: Int, continuation: Continuation<*>): Any? {
    scrollToItem(index)
    return Unit
}
