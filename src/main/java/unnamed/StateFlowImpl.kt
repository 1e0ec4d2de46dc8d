/*
 * Holds one current value that collectors watch, with each collector parked in its own slot
 * between updates. Writers go through compareAndSet, which swaps the volatile state under the
 * object lock and then, outside the lock, marks every slot PENDING or resumes the continuation
 * parked in it. Collectors loop in collect: read the state, emit it if it changed, then clear the
 * slot and suspend unless an update already marked it. Null is stored as State.NULL_SENTINEL and
 * unwrapped on read.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

class StateFlowImpl(initialState: Any?) : AbstractSharedFlow(), ValueStateFlow, FusibleFlow, CancellableFlow {
    @Volatile
    private var `_state$volatile`: Any? = initialState

    // Odd while an update is still notifying the slots
    @JvmField
    var sequence: Int = 0

    /**
     * Never returns normally. It loops until the job is cancelled or the collector throws, and the
     * finally block frees the slot either way.
     */
    override suspend fun collect(collector: FlowCollector2): Nothing {
        val slot = allocateSlot() as StateFlowSlot
        try {
            val job = coroutineContext[CoroutineKeys.JOB] as Job?
            var oldState: Any? = null
            // oldState starts as null, so the first pass always emits. Later passes emit only when
            // the new state is not equal to the last one, so equal updates are merged.
            while (true) {
                val newState = UnsafeHolder.unsafe.getObjectVolatile(this, StateField)
                if (job != null && !job.isActive) {
                    throw job.getCancellationException()
                }
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === State.NULL_SENTINEL) null else newState)
                    oldState = newState
                }
                // Suspend until an update marks this slot as pending
                val previous = slot.state.getAndSet(StateFlowSymbols.NONE)
                // A PENDING slot means an update landed since the last read, so the loop reads the
                // state again without suspending.
                if (previous !== StateFlowSymbols.PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        val cancellable = CancellableContinuationImpl(1, continuation.intercepted())
                        cancellable.initCancellability()
                        // If this compare fails, an update switched the slot from NONE to PENDING
                        // after the getAndSet. The continuation is then resumed at once instead of
                        // being parked and missing that wake-up.
                        if (!slot.state.compareAndSet(StateFlowSymbols.NONE, cancellable)) {
                            cancellable.resumeWith(Unit)
                        }
                        cancellable.getResult()
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    /**
     * Returns this only when onBufferOverflow is DROP_OLDEST and capacity is 0, 1 or -2. For
     * example, capacity 1 with DROP_OLDEST keeps this flow, while capacity 64 goes to
     * ChannelFlowFuser.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow {
        return if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            ChannelFlowFuser.fuse(this, context, capacity, onBufferOverflow)
        } else {
            this
        }
    }

    override suspend fun emit(value: Any?) {
        setValueInternal(value)
        return Unit
    }

    override val value: Any?
        get() {
            val current = `_state$volatile`
            return if (current === State.NULL_SENTINEL) null else current
        }

    /**
     * Passing null as expect makes the write unconditional. Wrapping null in NULL_SENTINEL keeps a
     * real null value apart from that null.
     */
    fun setValueInternal(newState: Any?) {
        compareAndSet(null, if (newState == null) State.NULL_SENTINEL else newState)
    }

    /**
     * Returns false only when expect is non-null and differs from the current state. An update
     * equal to the current state returns true without waking any collector.
     */
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var currentSequence = 0
        var currentSlots: Array<AbstractSharedFlowSlot?>? = null
        synchronized(this) {
            val current = UnsafeHolder.unsafe.getObjectVolatile(this, StateField)
            if (expect != null && current != expect) {
                return false
            }
            if (current == update) {
                return true
            }
            UnsafeHolder.unsafe.putObjectVolatile(this, StateField, update)
            val oldSequence = sequence
            if (oldSequence and 0x1 != 0) {
                // The update already in progress will see the new state
                sequence = oldSequence + 2
                return true
            }
            // Example: sequence 4 becomes 5 here, the slots are notified, and the final check
            // turns 5 into 6. If an update arrives meanwhile, it raises the sequence to 7, so this
            // loop rereads the slots and notifies them again, then ends at 8.
            currentSequence = oldSequence + 1
            sequence = currentSequence
            currentSlots = slots
        }
        while (true) {
            val slotArray = currentSlots as Array<StateFlowSlot?>?
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot != null) {
                        val state = slot.state
                        while (true) {
                            val slotValue = state.get() ?: break
                            if (slotValue === StateFlowSymbols.PENDING) {
                                break
                            }
                            // NONE becomes PENDING so the collector skips its next suspension. A
                            // parked continuation is swapped to NONE and resumed. A failed compare
                            // retries, because the collector changes the slot concurrently.
                            if (slotValue === StateFlowSymbols.NONE) {
                                if (state.compareAndSet(slotValue, StateFlowSymbols.PENDING)) {
                                    break
                                }
                            } else if (state.compareAndSet(slotValue, StateFlowSymbols.NONE)) {
                                (slotValue as CancellableContinuationImpl).resumeWith(Unit)
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val latestSequence = sequence
                if (latestSequence == currentSequence) {
                    sequence = currentSequence + 1
                    return true
                }
                // Another update came in meanwhile: notify the slots again
                currentSlots = slots
                currentSequence = latestSequence
            }
        }
    }

    /**
     * The writes as the app's Java code calls them: publish is compareAndSet with the value as
     * setValueInternal stores it (a null expect writes unconditionally); emit, handle and reset set
     * the value, where the flow's own emit is a suspending call.
     */
    fun publish(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update ?: State.NULL_SENTINEL)

    @JvmName("emit")
    fun emitValue(value: Any?) = setValueInternal(value)

    fun handle(value: Any?) = setValueInternal(value)

    fun reset(value: Any?) = setValueInternal(value)

    companion object {
        @JvmField
        val StateField: Long

        init {
            // The offset is looked up once by field name at class load, so renaming the state
            // field breaks this lookup.
            val field: java.lang.reflect.Field = StateFlowImpl::class.java.getDeclaredField("_state\$volatile")
            StateField = UnsafeHolder.unsafe.objectFieldOffset(field)
        }
    }

    // The name the screens give the same write when they take a routed value and put the flow
    // back to null (AppEvents.pendingTarget).
    fun set(value: Any?) = setValueInternal(value)

    // The name the composer gives the same write when it takes a pending share and puts the flow
    // back to null (ShareIntents.pending).
    fun i(value: Any?) = setValueInternal(value)

    /** How many collectors follow the flow now (the slots' count), as a start policy reads it. */
    override fun subscriptionCount(): StateFlow<Int> = subscriptions
}

/** The flow's value, under the getter name the composer reads it by (ShareIntents.pending). */
fun StateFlowImpl.getValue(): Any? = value

