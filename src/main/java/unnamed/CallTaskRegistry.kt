/*
 * The ring's decline subscription under the name the ring's wake-locked follower clears it by when
 * the ring is over (IncomingCallWakeLock): handle is the TaskHandle that CallSession keeps as
 * ringHandle, the one the ring's monitor subscribed, so that both names read and write one slot.
 */
package unnamed

import org.matrix.rustcomponents.sdk.TaskHandle

object CallTaskRegistry {
    var handle: TaskHandle?
        get() = CallSession.ringHandle
        set(value) {
            CallSession.ringHandle = value
        }
}
