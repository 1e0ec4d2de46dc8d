/*
 * Stand-in for Compose foundation: the renamed name of the text search of a selection container,
 * as its search coroutine reads it (SuspendingLambda body 21): x is the container's selection
 * registrar, e0 the finder while a search is open (null otherwise), N the callback told of the
 * selection a search lands on, and b0 the search's pending request, cleared once one has landed.
 */
package unnamed

class ux2(@JvmField val x: SelectionRegistrar, @JvmField val N: Function1<Any?, Any?>) {
    @JvmField
    var e0: TextFinder? = null

    @JvmField
    var b0: Any? = null
}

/**
 * The selection registrar of a selection container: c holds each registered selectable text (bx1)
 * under its id, k the current selections by selectable id (an lx1), as a state the container reads.
 */
class SelectionRegistrar {
    @JvmField
    val c = lx1()

    @JvmField
    val k: gy1<Any?> = SnapshotState(lx1()) as gy1<Any?>
}

/** What a search looks for (query), and the context (a) it searches in. */
class TextFinder(@JvmField val a: kotlin.coroutines.CoroutineContext, @JvmField val query: String)
