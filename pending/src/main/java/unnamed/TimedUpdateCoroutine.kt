/*
 * Runs one of three suspendable jobs, chosen by kind, as a two-argument lambda that is invoked
 * with a value and a continuation. invoke calls create to build a fresh instance that carries the
 * same receiver, then starts that instance's invokeSuspend, which dispatches on kind to a separate
 * state machine. Each machine keeps its progress in label and its carried number in savedValue, so
 * a resumption after a suspension continues from the right step. Kind 0 sends frame entries
 * without end. Kind 1 waits and then fails a continuation held by its receiver. Kind 2 starts a
 * request when a room context has text and a non-empty size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class TimedUpdateCoroutine : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Marks the step reached: 0 before the first run, with later values depending on kind; any
     * value a machine does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    val kind: Byte

    /**
     * Kind 0 keeps its first frame time here, kind 1 keeps the total wait in milliseconds, and
     * kind 2 keeps the packed value of the point passed to create.
     */
    @JvmField
    var savedValue: Long = 0

    /**
     * Each kind casts this to its own type: gy1 for kind 0, la3 for kind 1 and RoomContext for
     * kind 2.
     */
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Builds a kind 1 instance, whose savedValue is the total wait before the receiver's M
     * continuation is failed.
     */
    constructor(savedValue: Long, receiver: la3, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.savedValue = savedValue
        this.receiver = receiver
    }

    /**
     * Copies kind and receiver into a new instance bound to completion; kind 1 also copies the
     * wait, and kind 2 stores the packed value of the PackedPoint argument as savedValue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val callback = completion as Continuation<Any?>
        return when (kind) {
            0.toByte() -> TimedUpdateCoroutine(receiver, callback, 0)
            1.toByte() -> TimedUpdateCoroutine(savedValue, receiver as la3, callback)
            else -> {
                val coroutine = TimedUpdateCoroutine(receiver, callback, 2)
                coroutine.savedValue = (value as PackedPoint).packed
                coroutine
            }
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0.toByte() -> {
            // this loop never completes, so the call always reports suspension
            (create(p1, p2 as Continuation<*>) as TimedUpdateCoroutine).invokeSuspend(Result.success(Unit))
            COROUTINE_SUSPENDED
        }

        1.toByte() -> (create(p1, p2 as Continuation<*>) as TimedUpdateCoroutine).invokeSuspend(Result.success(Unit))

        else -> {
            val packed = (p1 as PackedPoint).packed
            (create(PackedPoint.box(packed), p2 as Continuation<*>) as TimedUpdateCoroutine)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        0.toByte() -> runStateUpdate(result)
        1.toByte() -> runDelayed(result)
        else -> runRoomContext(result)
    }

    /**
     * The first step awaits a frame through the context's frame clock and takes the frame time as
     * a Long; a resumption at label 1 reads that same time from the result instead.
     */
    private fun runStateUpdate(value: Result<Any?>): Any? {
        val delayed = when (label) {
            0.toByte() -> {
                value.getOrThrow()
                label = 1.toByte()
                val v = CoroutineUtils.frameClock(context).withFrame(
                    DispatchFunction(28), this
                )
                if (v === COROUTINE_SUSPENDED) return v
                (v as Number).toLong()
            }

            1.toByte() -> (value.getOrThrow() as Number).toLong()

            // A resumption after an entry was sent restores the first frame time, so every entry
            // carries the same start time.
            2.toByte() -> {
                val saved = savedValue
                value.getOrThrow()
                saved
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A new entry is sent for each frame; when withFrame completes without suspending, the
        // loop sends the next entry at once, and it leaves only by suspending.
        do {
            val entry = SimpleEntry(0)
            entry.startTime = delayed
            entry.state = receiver as gy1
            savedValue = delayed
            label = 2.toByte()
        } while (CoroutineUtils.frameClock(context).withFrame(
                entry, this
            ) != COROUTINE_SUSPENDED
        )
        return COROUTINE_SUSPENDED
    }

    /**
     * Splits the wait in savedValue into two delays: with 100 it waits 92 ms at label 1, then 8 ms
     * at label 2. A resumption at label 1 goes straight to the second delay, and one at label 2
     * skips both. After both delays the receiver's M, when not null, is resumed with a
     * RoomInfoPair failure that carries the total wait.
     */
    private fun runDelayed(value: Result<Any?>): Any? {
        val start = savedValue
        if (label == 2.toByte()) {
            value.getOrThrow()
        } else {
            if (label == 0.toByte()) {
                value.getOrThrow()
                label = 1.toByte()
                if (DelayHelper.delay(
                        start - 8, this
                    ) === COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED
            } else if (label == 1.toByte()) {
                value.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            label = 2.toByte()
            if (DelayHelper.delay(8, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        (receiver as la3).M?.resumeWith(
            Result.failure(
                RoomInfoPair(start)
            )
        )
        return kotlin.Unit
    }

    /**
     * Waits for the room to be ready, then reads its current entry as a text and a packed
     * Dimension; a missing entry or a missing session ends the job without starting anything.
     */
    private fun runRoomContext(value: Result<Any?>): Any? {
        val room = receiver as RoomContext
        when (label) {
            0.toByte() -> {
                value.getOrThrow()
                label = 1.toByte()
                if (room.awaitReady(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1.toByte() -> value.getOrThrow()

            2.toByte() -> {
                value.getOrThrow()
                return kotlin.Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val senderId = room.currentEntry() ?: return kotlin.Unit
        val text = senderId.first as String
        val size = (senderId.second as Dimension).packed
        val associate = room.session ?: return kotlin.Unit

        // Label 2 is set before the launch, so a resumption after the request only rethrows a
        // failure and ends.
        label = 2.toByte()
        // The request is started on the session's dispatch context only when the text is non-empty
        // and the size is not empty; otherwise the job ends at once.
        val result = if (text.isNotEmpty() && !Dimension.isEmpty(
                size
            )
        ) {
            val data = RequestData(size, null, associate, text)
            CoroutineLauncher.runOn(
                associate.dispatchContext, WeTaskHelper(
                    associate, data, null, 7
                ), this
            )
        } else kotlin.Unit
        return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
    }
}
