/*
 * What the ringing call keeps running besides the registry: the job that follows the ring until it
 * ends (timeoutJob, RingTimeout: a CallStateMonitor run under a wake lock) and the subscription to
 * the ring's decline events (ringHandle), which that job drops when it ends. A new ring cancels
 * both before it starts its own.
 */
package unnamed

import kotlinx.coroutines.Job
import org.matrix.rustcomponents.sdk.TaskHandle

object CallSession {
    @JvmField
    var timeoutJob: Job? = null

    @JvmField
    var ringHandle: TaskHandle? = null
}
