/*
 * Shows one notice through ErrorReporter.show as a resumable suspend body, with the body chosen by
 * a kind byte. invoke makes a fresh copy through create, which carries over the reporter, message
 * and kind. It then runs invokeSuspend on that copy with Unit. invokeSuspend is entered again on
 * resume if show suspends, and the started flag separates that resume from the first run. Kind 0
 * formats the message into a string resource, kind 1 swaps a blank message for a fallback
 * resource, and every other kind shows the message unchanged.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Declared with arity 2 as a Function2, but the first argument is dropped by create, so only the
 * completion reaches the new instance.
 */
class SendNoticeCoroutine(
    reporter: ErrorReporter,
    message: String,
    continuation: Continuation<*>?,
    kind: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * False until the first invokeSuspend call reaches show; while true, invokeSuspend never
     * builds or shows the text again.
     */
    @JvmField
    var started: Boolean = false

    // Selects which of the merged notice bodies this instance runs
    @JvmField
    val kind: Byte = kind

    /**
     * Passed unchanged to ErrorReporter.show together with this instance as the continuation.
     */
    @JvmField
    val reporter: ErrorReporter = reporter

    /**
     * Never modified: kind 1 replaces a blank value only in a local copy, so a later copy made by
     * create still sees the original text.
     */
    @JvmField
    val message: String = message

    /**
     * Ignores value and copies reporter, message and kind into a new instance bound to completion;
     * any kind outside 0..4, negative bytes included, becomes 5, so for example kind 9 produces a
     * copy with kind 5, which runs the same plain body as kinds 2 to 4.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val message = this.message
        val reporter = this.reporter
        when (kind.toInt()) {
            0 -> return SendNoticeCoroutine(reporter, message, completion, 0)
            1 -> return SendNoticeCoroutine(reporter, message, completion, 1)
            2 -> return SendNoticeCoroutine(reporter, message, completion, 2)
            3 -> return SendNoticeCoroutine(reporter, message, completion, 3)
            4 -> return SendNoticeCoroutine(reporter, message, completion, 4)
            else -> return SendNoticeCoroutine(reporter, message, completion, 5)
        }
    }

    /**
     * p2 must be a Continuation or the cast throws ClassCastException; every branch does the same
     * thing, which is to start a fresh copy with Unit as its first result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val done = Unit
        val completion = p2 as Continuation<Any?>
        when (kind.toInt()) {
            0 -> return (create(p1, completion) as SendNoticeCoroutine).invokeSuspend(done)
            1 -> return (create(p1, completion) as SendNoticeCoroutine).invokeSuspend(done)
            2 -> return (create(p1, completion) as SendNoticeCoroutine).invokeSuspend(done)
            3 -> return (create(p1, completion) as SendNoticeCoroutine).invokeSuspend(done)
            4 -> return (create(p1, completion) as SendNoticeCoroutine).invokeSuspend(done)
            else -> return (create(p1, completion) as SendNoticeCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when show suspends, otherwise Unit; the value returned by show
     * is never kept.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var done: Any? = Unit
        var message = this.message
        val reporter = this.reporter
        when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                // A resume after show suspended only rethrows a failed result and then finishes
                // with Unit.
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    // A failure handed to the first run is rethrown before any text is built or
                    // shown.
                    ResultHelper.throwOnFailure(result)
                    // The raw message is the single format argument for R.string.invited_3, and
                    // the count passed alongside it matches the array length of 1.
                    val args = arrayOf<Any?>(message)
                    val invited = StringResources.getString(args, 1, AppContext.context, R.string.invited_3)
                    // Set before show is called, so a resume after suspension takes the started
                    // branch and the notice is not shown twice.
                    this.started = true
                    // Only COROUTINE_SUSPENDED from show is passed up; any other return leaves
                    // done as Unit.
                    if (ErrorReporter.show(reporter, invited, this, 14) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    // An empty or whitespace-only message is replaced by the stickers_send_failed
                    // text, which takes no format arguments, so args is empty and the count is 0.
                    if (StringUtils.isBlank(message)) {
                        val args = arrayOf<Any?>()
                        message = StringResources.getString(args, 0, AppContext.context, R.string.stickers_send_failed)
                    }
                    this.started = true
                    if (ErrorReporter.show(reporter, message, this, 14) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    this.started = true
                    // Kinds 2, 3, 4 and the fallback kind all have the same body: the message is
                    // shown exactly as given.
                    if (ErrorReporter.show(reporter, message, this, 14) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    this.started = true
                    if (ErrorReporter.show(reporter, message, this, 14) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    this.started = true
                    if (ErrorReporter.show(reporter, message, this, 14) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    this.started = true
                    if (ErrorReporter.show(reporter, message, this, 14) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
