/*
 * Runs a single update(0) call on the controller as a two-argument lambda; invoke builds a fresh
 * instance through create and starts it. Both kinds behave the same.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StartupCoroutine(
    @JvmField val controller: Counter,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Set before the update call, so a resumption after that call suspends only rethrows a failure
     * and returns Unit, without calling update again.
     */
    @JvmField
    var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0.toByte() -> StartupCoroutine(controller, completion as Continuation<Any?>, 0)
        else -> StartupCoroutine(controller, completion as Continuation<Any?>, 1)
    } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0.toByte() -> (create(p1, p2 as Continuation<*>) as StartupCoroutine).invokeSuspend(Unit)
        else -> (create(p1, p2 as Continuation<*>) as StartupCoroutine).invokeSuspend(Unit)
    }

    /**
     * Each kind's branch calls update once on its first run; when update finishes without
     * suspending, the branch returns Unit right away.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val counter = controller
        return when (kind) {
            0.toByte() -> {
                if (started) {
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    started = true
                    if (counter.update(0, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                kotlin.Unit
            }

            else -> {
                if (started) {
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    started = true
                    if (counter.update(0, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                kotlin.Unit
            }
        }
    }
}
