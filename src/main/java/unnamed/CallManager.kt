/*
 * The app-wide call registry (the call code also names it CallStateStore and CallRegistry): the
 * call this device is in (activeCall), the incoming call that rings (ringingCall), and the
 * incoming call that was answered and is being joined (incomingCall). Each is a Slot whose state
 * the call screen reads while composing, so a change there recomposes it. syncSuspended says that
 * background sync was paused for the call and must be resumed when it ends, and session is the
 * session the ringing call came to (attach).
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import com.raldevex.chatctrl.call.CallActionReceiver

object CallManager {
    @JvmField
    val activeCall = Slot<ActiveCall>()

    @JvmField
    val ringingCall = Slot<IncomingCall>()

    @JvmField
    val incomingCall = Slot<IncomingCall>()

    @JvmField
    var syncSuspended = false

    /** The session the ringing call came to; a decline goes out through it. */
    @JvmField
    var session: MatrixSyncManager? = null

    fun attach(session: MatrixSyncManager) {
        this.session = session
    }

    /** Forgets the call that ended and any ring left over from before it. */
    fun clear() {
        activeCall.set(null)
        ringingCall.set(null)
    }

    // The registry as the call setup (CallSetupCoroutine) names it, CallStateStore.

    /**
     * The answered incoming call waiting to be joined, as the call setup reads it: the one answered
     * on the ringing screen (incomingCall), else the ring itself, whose notification's Answer opens
     * the call screen straight away.
     */
    val pendingCall: Slot<IncomingCall>
        get() = if (incomingCall.value != null) incomingCall else ringingCall

    /**
     * Whether an answered incoming call still waits to be joined. Once it was joined, or can't be
     * (no call service), it is forgotten, its ring is over on this device and its ring
     * notification, if still shown, goes.
     */
    fun setActive(context: Context, active: Boolean, call: IncomingCall?) {
        incomingCall.set(if (active) call else null)
        if (!active) {
            ringingCall.set(null)
            context.getSystemService(NotificationManager::class.java)?.cancel(CallActionReceiver.INCOMING_NOTIFICATION_ID)
        }
    }

    /**
     * Notes, as a call was joined, whether the session's sync was held back at that moment (the
     * app in the background, or behind its lock): the end of the call then starts it again
     * (CallActivity.releaseResources), unless the app lock is on.
     */
    fun refresh(graph: SessionController) {
        syncSuspended = !graph.isReady
    }

    /** One registry entry: an observable value, empty (null) when no such call exists. */
    /** The call this device is in (activeCall), as the room's call button (CallEntryAction kind 0) reads it. */
    @JvmField
    val currentCall: Slot<ActiveCall> = activeCall

    class Slot<T> {
        @JvmField
        val state: MutableState<T?> = StateFactory.mutableStateOf(null)

        var value: T?
            get() = state.value
            set(value) {
                state.value = value
            }

        fun set(value: T?) {
            state.value = value
        }

        /** Sets update only while the entry still holds expect; false when another call got there first. */
        @Synchronized
        fun compareAndSet(expect: T?, update: T?): Boolean {
            if (state.value !== expect) return false
            state.value = update
            return true
        }
    }
}

/** The registry under the name the ring notifier gives it. */
typealias CallRegistry = CallManager

/** The registry under the name the call setup gives it. */
typealias CallStateStore = CallManager
