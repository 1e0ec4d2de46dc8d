/*
 * Builds a DelayedAction from its stored values and runs it through FlowOps.runScoped, as a
 * single-argument suspend body. invoke makes a copy through create and runs the copy with Unit.
 * The started flag is set before runScoped is called, so a resume finishes with Unit without
 * building a second action.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedActionCoroutine(
    first: Any?,
    second: Any?,
    state: DeferredState,
    modifier: Modifier2,
    amount: Float,
    continuation: Continuation<Any?>,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    @JvmField
    var started: Boolean = false

    @JvmField
    val first: Any? = first

    @JvmField
    val second: Any? = second

    @JvmField
    val state: DeferredState = state

    @JvmField
    val modifier: Modifier2 = modifier

    @JvmField
    val amount: Float = amount

    /**
     * Copies every stored value into a new instance bound to completion.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        val modifier = this.modifier
        val amount = this.amount
        return DelayedActionCoroutine(first, second, state, modifier, amount, completion)
    }

    /**
     * The only argument, p1, is the completion itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as DelayedActionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (!started) {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultHelper.throwOnFailure(result)
        } else {
            ResultHelper.throwOnFailure(result)
            val amount = this.amount
            val first = this.first
            val second = this.second
            val state = this.state
            val modifier = this.modifier
            // A new DelayedAction is built on each first run; COROUTINE_SUSPENDED from runScoped
            // is passed up, and any other return ends with Unit.
            val action = DelayedAction(first, second, state, modifier, amount, null)
            this.started = true
            if (FlowOps.runScoped(action, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
