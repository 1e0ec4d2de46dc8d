/*
 * A suspend call in its compiled form (it takes the continuation and gives its value or
 * COROUTINE_SUSPENDED), as SuspendStateLambda kind 19 invokes it.
 */
package unnamed

typealias PendingCall = Function1<Any?, Any?>
