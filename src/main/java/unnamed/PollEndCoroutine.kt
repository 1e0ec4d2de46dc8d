/*
 * Wraps one suspending SDK call chosen by kind. Kind 0 ends the poll eventId on a Timeline with
 * the localized the_poll_has_ended text, and any other kind calls requestUserVerification with
 * eventId on a SessionVerificationController. create stores the receiver in target, and invoke
 * casts it to the type the kind needs. started makes a resumed invokeSuspend only check the result
 * for failure and return Unit.
 */
package unnamed

import com.raldevex.chatctrl.R

import org.matrix.rustcomponents.sdk.SessionVerificationController
import org.matrix.rustcomponents.sdk.Timeline
import kotlin.coroutines.Continuation
import unnamed.CoroutineSignal as CoroutineSingletons

class PollEndCoroutine(
    @JvmField val eventId: String,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, continuation), SuspendFunction2 {

    @JvmField
    var target: Any? = null

    @JvmField
    var started = false

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val callback = PollEndCoroutine(eventId, continuation, kind)
        callback.target = value
        return callback
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p1 as Timeline, p2 as Continuation<*>) as PollEndCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as SessionVerificationController, p2 as Continuation<*>) as PollEndCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        return if (kind.toInt() == 0) {
            if (started) {
                StdlibUtils.throwOnFailure(result)
            } else {
                StdlibUtils.throwOnFailure(result)
                val timeline = target as Timeline
                val maker = AppContext.context
                val message = StringResources.format(arrayOf<Any>(), 0, maker, R.string.the_poll_has_ended)
                // target is cleared before the call, since the receiver is not read again after
                // it.
                target = null
                started = true
                // The call's own result is never returned. invokeSuspend yields
                // COROUTINE_SUSPENDED if the call suspended and Unit otherwise.
                if (timeline.endPoll(eventId, message, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            outcome
        } else {
            if (started) {
                StdlibUtils.throwOnFailure(result)
            } else {
                StdlibUtils.throwOnFailure(result)
                val controller = target as SessionVerificationController
                target = null
                started = true
                if (controller.requestUserVerification(eventId, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            outcome
        }
    }
}
