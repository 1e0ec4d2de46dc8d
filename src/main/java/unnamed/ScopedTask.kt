/*
 * Blocks run in a scope of their own (Scopes.runScoped), merged by kind. Kind 1 (SuspendStateLambda
 * kind 11) runs its work, a suspend call in compiled form, and gives what it gives.
 */
package unnamed

import kotlin.coroutines.Continuation

class ScopedTask(
    @JvmField val work: Function1<Any?, Any?>,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = work.invoke(continuation)
}
