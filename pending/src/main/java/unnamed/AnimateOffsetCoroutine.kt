/*
 * Runs a fling along one scroll axis and writes the distance it produced back into a PointerEvent
 * offset. create stores the receiver given to invoke, which must be a ScrollReceiver. On the first
 * run, invokeSuspend wraps that receiver in a ScopeAdapter and takes the velocity component for
 * the owner's orientation. It then runs a FlingTask through Async.withContext on the fling
 * runner's context. The numeric result is passed through owner.adjust and stored through
 * TimedResult.copy of the starting offset, in the first float slot when horizontal and the second
 * otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimateOffsetCoroutine(
    owner: RoomState,
    offsetHolder: PointerEvent,
    velocity: Long,
    continuation: Continuation<Any?>,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Offset read from the holder before the fling; it is kept across suspension so the result is
     * built from the offset at the start.
     */
    @JvmField
    var start: Long = 0L

    /**
     * Set before withContext is called, so a resume skips the setup and goes straight to writing
     * the result.
     */
    @JvmField
    var started: Boolean = false

    // Holds the receiver until the first run, then the owner across the suspension
    @JvmField
    var saved: Any? = null

    /**
     * The owner and holder as they were when the fling started, read back on resume.
     */
    lateinit var savedOwner: RoomState

    lateinit var savedHolder: PointerEvent

    @JvmField
    val owner: RoomState = owner

    @JvmField
    val offsetHolder: PointerEvent = offsetHolder

    @JvmField
    val velocity: Long = velocity

    /**
     * Keeps value in saved, where the first run reads it back as a ScrollReceiver.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val offsetHolder = this.offsetHolder
        val velocity = this.velocity
        val coroutine = AnimateOffsetCoroutine(owner, offsetHolder, velocity, completion)
        coroutine.saved = value
        return coroutine
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as AnimateOffsetCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        var value: Any? = result
        val start: Long
        val holder: PointerEvent
        val owner: RoomState
        val resumedOwner: RoomState
        if (started) {
            if (!started) {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            start = this.start
            holder = this.savedHolder
            owner = this.savedOwner
            resumedOwner = saved as RoomState
            ResultHelper.throwOnFailure(result)
        } else {
            ResultHelper.throwOnFailure(result)
            val receiver = saved as ScrollReceiver
            val adapter = ScopeAdapter(1)
            owner = this.owner
            adapter.owner = owner
            adapter.scope = receiver
            val runner = owner.flingRunner
            holder = offsetHolder
            start = holder.offset
            val orientation = owner.orientation
            val horizontal = Orientation.Horizontal
            val velocity = this.velocity
            // Only the component along the scroll axis is used
            val adjusted = owner.adjust(if (orientation == horizontal) TimedResult.getX(velocity) else TimedResult.getY(velocity))
            saved = owner
            savedOwner = owner
            savedHolder = holder
            this.start = start
            this.started = true
            // If the fling suspends, its result arrives later as the result passed to
            // invokeSuspend.
            value = Async.withContext(runner.context, FlingTask(adjusted, runner, adapter, null), this)
            if (value == suspended) {
                return suspended
            }
            resumedOwner = owner
        }
        // Both paths arrive here with value holding the fling's result, which must be a Number or
        // the cast throws ClassCastException.
        val consumed = resumedOwner.adjust((value as Number).toFloat())
        // The orientation is read again here rather than reused from before the fling.
        holder.offset = if (owner.orientation == Orientation.Horizontal) {
            TimedResult.copy(start, consumed, 0.0f, 2)
        } else {
            TimedResult.copy(start, 0.0f, consumed, 1)
        }
        return Unit
    }
}
