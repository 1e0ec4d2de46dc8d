/*
 * What holds the work SuspendStateLambda kind 11 runs in a scope of its own: a suspend call in its
 * compiled form (it takes the continuation and gives its value or COROUTINE_SUSPENDED).
 */
package unnamed

interface WorkOwner {
    val work: Function1<Any?, Any?>
}
