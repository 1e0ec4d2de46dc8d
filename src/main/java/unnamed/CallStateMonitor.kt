/*
 * Runs a call-watching job as a two-argument lambda: invoke builds a fresh instance through
 * create, keeping the scope value, and starts invokeSuspend. invokeSuspend looks up the room by id
 * once and hands it to pollRoom. It closes the room when pollRoom finishes or throws, but not
 * while pollRoom is suspended. pollRoom subscribes to decline events, then alternates between
 * fetching the room info and waiting one second. It ends by launching a CallStateCoroutine on the
 * main dispatcher with a kind that encodes the outcome. Before each suspension the loop's locals
 * are saved in fields, so a resumption can rebuild them according to label.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.RoomInfo

/** [Room.roomInfo] as a value, so it can be started with this state machine as its continuation. */
private val roomInfoCall: suspend Room.() -> RoomInfo = Room::roomInfo

/**
 * Polls the room of a call until the local user is among the call's
 * participants, a call that was seen has ended, or the timeout runs out,
 * and reports the outcome on the main dispatcher. The room is closed once
 * polling ends.
 */
class CallStateMonitor(
    @JvmField val timeoutMillis: Long,
    completion: Continuation<Any?>?,
    @JvmField val request: IncomingCall,
    @JvmField val receiver: MatrixSyncManager,
    @JvmField val appContext: Context
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * The fields from savedRequest through currentStore hold pollRoom's locals across a suspension
     * and are rewritten before each one.
     */
    @JvmField
    var savedRequest: IncomingCall? = null

    @JvmField
    var savedContext: Context? = null

    @JvmField
    var savedRoom: Room? = null

    /**
     * Becomes true once any fetched room info has shown an active call, and stays true from then
     * on.
     */
    @JvmField
    var hadCall: Boolean = false

    /**
     * Absolute time in milliseconds after which the next poll reports a timeout instead of
     * fetching the room info.
     */
    @JvmField
    var deadline: Long = 0

    /**
     * 0 before the first run, 1 while the room info is fetched, 4 while waiting between polls, and
     * 2, 3 or 5 after the participant, ended or timeout report was launched.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var scope: Any? = null

    @JvmField
    var currentRoom: Room? = null

    @JvmField
    var currentStore: MatrixSyncManager? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val monitor = CallStateMonitor(
            timeoutMillis, completion as Continuation<Any?>, request, receiver, appContext
        )
        monitor.scope = value
        return monitor as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CallStateMonitor).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val room: Room
        when (label) {
            0.toByte() -> {
                StdlibUtils.throwOnFailure(result)
                // An unknown room id ends the job at once, with no subscription and no report.
                room = receiver.findRoom(request.roomId) ?: return Unit
            }

            // Every later step resumes with the room that was saved before the suspension.
            1.toByte(), 2.toByte(), 3.toByte(), 4.toByte(), 5.toByte() -> room = currentRoom!!

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // closeFinally receives the thrown error, so the room is closed on failure and the error
        // is still rethrown.
        val outcome = try {
            pollRoom(room, result)
        } catch (e: Throwable) {
            ClosableUtils.closeFinally(room, e)
            throw e
        }
        // A suspended poll keeps the room open; the room is closed only on the resumption that
        // lets pollRoom return Unit.
        if (outcome === COROUTINE_SUSPENDED) return outcome
        ClosableUtils.closeFinally(room, null)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun pollRoom(room: Room, result: Any?): Any? {
        var store: MatrixSyncManager
        var callRequest: IncomingCall
        var callContext: Context
        var polled: Room
        var accepted: Boolean
        var deadline: Long
        var info: Result<RoomInfo>?
        when (label) {
            0.toByte() -> {
                callRequest = request
                store = receiver
                callContext = appContext
                // A failed subscription is swallowed and leaves the stored handle null, and
                // polling goes on without decline events.
                CallSession.ringHandle = runCatching {
                    val listener = CallDeclineHandler()
                    listener.manager = store
                    listener.context = callContext
                    listener.request = callRequest
                    room.subscribeToCallDeclineEvents(callRequest.eventId, listener)
                }.getOrNull()
                accepted = false
                // With a timeout of 30000 started at time 1000, polling continues until the clock
                // reaches 31000.
                deadline = System.currentTimeMillis() + timeoutMillis
                polled = room
                info = null
            }

            1.toByte(), 4.toByte() -> {
                deadline = this.deadline
                accepted = hadCall
                polled = savedRoom!!
                callContext = savedContext!!
                callRequest = savedRequest!!
                store = currentStore!!
                // A fetch failure is kept as a failed Result, so it counts as a poll with no info
                // rather than ending the job.
                info = if (label == 1.toByte()) {
                    runCatching { StdlibUtils.throwOnFailure(result); result as RoomInfo }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    null
                }
            }

            else -> {
                // the outcome has already been reported
                StdlibUtils.throwOnFailure(result)
                return Unit
            }
        }
        while (true) {
            if (info == null) {
                // The deadline is checked only before a fetch, so the timeout report can come up
                // to one fetch plus one second after the deadline passes.
                if (System.currentTimeMillis() >= deadline) {
                    label = 5
                    // The report kind is 1 when the user is a participant, 2 when a seen call has
                    // ended, and 3 on timeout.
                    val reported = CoroutineLauncher.runOn(
                        MainDispatchers.main, CallStateCoroutine(callContext, callRequest, null, 3), this
                    )
                    return if (reported === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                currentRoom = room
                currentStore = store
                savedRequest = callRequest
                savedContext = callContext
                savedRoom = polled
                hadCall = accepted
                this.deadline = deadline
                label = 1
                // If the fetch suspends, the return inside this inline block leaves pollRoom with
                // the suspension marker, and the room info later arrives as the result at label 1.
                info = runCatching {
                    val value = roomInfoCall.startCoroutineUninterceptedOrReturn(
                        polled, this as Continuation<RoomInfo>
                    )
                    if (value === COROUTINE_SUSPENDED) return value
                    value as RoomInfo
                }
            }
            val roomInfo = info.getOrNull()
            if (roomInfo != null) {
                // hasRoomCall is recorded before the checks below, so an ended call is detected
                // only on a later poll that no longer shows the call.
                if (roomInfo.hasRoomCall) accepted = true
                // The local user is taking part in the call.
                if (roomInfo.activeRoomCallParticipants.contains(store.userId)) {
                    label = 2
                    val reported = CoroutineLauncher.runOn(
                        MainDispatchers.main, CallStateCoroutine(callContext, callRequest, null, 1), this
                    )
                    return if (reported === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                // A call was seen before and is no longer active.
                if (accepted && !roomInfo.hasRoomCall) {
                    label = 3
                    val reported = CoroutineLauncher.runOn(
                        MainDispatchers.main, CallStateCoroutine(callContext, callRequest, null, 2), this
                    )
                    return if (reported === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // A poll that led to no report, including a failed fetch, saves the locals and waits
            // one second before fetching again.
            currentRoom = room
            currentStore = store
            savedRequest = callRequest
            savedContext = callContext
            savedRoom = polled
            hadCall = accepted
            this.deadline = deadline
            label = 4
            if (DelayHelper.delay(1000, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            info = null
        }
    }
}
