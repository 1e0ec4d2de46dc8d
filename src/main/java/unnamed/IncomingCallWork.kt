/*
 * What the ring's wake-locked follower (IncomingCallWakeLock) runs on the IO dispatcher: the ring's
 * monitor, CallStateMonitor, which follows the ring in the call's room until the user takes part,
 * the call ends or the time runs out. It is built here with no continuation of its own and handed
 * over as the suspending block it is.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun IncomingCallWork(timeout: Long, details: CallDetails, clientHolder: ClientHolder, context: Context): suspend CoroutineScope.() -> Unit =
    CallStateMonitor(timeout, null, details, clientHolder, context) as suspend CoroutineScope.() -> Unit
