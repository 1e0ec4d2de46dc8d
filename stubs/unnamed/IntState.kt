/*
 * Part of the Compose stand-in: the name the merged coroutine classes give MutableIntState, the
 * stand-in's RetryCounter (an int held like a mutable state).
 */
package unnamed

typealias IntState = RetryCounter
