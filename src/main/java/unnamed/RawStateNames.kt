/*
 * gy1, the renamed MutableState, as code that names it without a type argument reads it: a state
 * of any value. Kotlin can't cast to a generic type left raw, so such a file imports this under the
 * name gy1 (as it imports AtomicStateFlow under the name h63).
 */
package unnamed

typealias AnyMutableState = gy1<Any?>
