/*
 * The app-wide call registry (the call code also names it CallStateStore and CallRegistry): the
 * call this device is in (activeCall), the incoming call that rings (ringingCall), and the
 * incoming call that was answered and is being joined (incomingCall). Each is a Slot whose state
 * the call screen reads while composing, so a change there recomposes it. syncSuspended says that
 * background sync was paused for the call and must be resumed when it ends.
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

    /** Forgets the call that ended and any ring left over from before it. */
    fun clear() {
        activeCall.set(null)
        ringingCall.set(null)
    }

    /** One registry entry: an observable value, empty (null) when no such call exists. */
    class Slot<T> {
        @JvmField
        val state: MutableState<T?> = StateFactory.mutableStateOf(null)

        fun set(value: T?) {
            state.value = value
        }
    }
}
