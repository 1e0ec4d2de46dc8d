/*
 * The app-wide call registry (the call code also names it CallStateStore and CallRegistry): the
 * call this device is in (activeCall), the incoming call that rings (ringingCall), and the
 * incoming call that was answered and is being joined (incomingCall). Each is a Slot whose state
 * the call screen reads while composing, so a change there recomposes it. syncSuspended says that
 * background sync was paused for the call and must be resumed when it ends, and session is the
 * session the ringing call came to (attach).
 */
package unnamed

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

    /** One registry entry: an observable value, empty (null) when no such call exists. */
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
