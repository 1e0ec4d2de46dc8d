/*
 * The name the code gives kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend
 * lambda's class, for the classes written in its form (the stdlib class is internal to Kotlin, and
 * its invokeSuspend takes a Result, which such a class can't override with the plain value it
 * reads). arity is the lambda's own parameter count plus its continuation. invoke makes a fresh
 * instance through create, with the caller's continuation as completion, and runs invokeSuspend;
 * when the body suspends, the call it waits on resumes this continuation, which runs the body's
 * next step with the value, or the failure as the body unwraps it, and once the body ends resumes
 * completion with its value or what it threw.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(arity: Int, completion: Continuation<*>?) :
    SuspendLambdaFrame<Continuation<*>, Continuation<Unit>>(arity, completion)

/**
 * What every suspend lambda written in its compiled form runs on. create's argument and answer are
 * type parameters because the classes name that continuation in two ways: SuspendLambda's take a
 * Continuation<*> and give a Continuation<Unit>, as the stdlib's does, while SuspendLambdaBase's
 * take and give the nullable ContinuationRef.
 */
abstract class SuspendLambdaFrame<C, R>(@JvmField val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    /** A new instance of the same lambda for value, resuming completion when it ends. */
    abstract fun create(value: Any?, continuation: C): R

    /** The body's next step; gives the body's value or COROUTINE_SUSPENDED. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // A frame is no ContinuationImpl, so intercepted() gives the frame itself and the call it
        // waited on resumes it on the thread that call ended on (withContext's IO worker, say):
        // the frame goes back to its coroutine's dispatcher here, as an intercepted continuation
        // would, so that the body's next step runs where the body began.
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(result) })
            return
        }
        step(result)
    }

    private fun step(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { StdlibUtils.createFailure(it) } ?: result.getOrNull()
        val outcome = runCatching { invokeSuspend(raw) }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) {
            return
        }
        completion!!.resumeWith(outcome)
    }
}
