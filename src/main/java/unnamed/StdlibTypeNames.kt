/*
 * Names the Kotlin code gives real stdlib and kotlinx.coroutines types, seen only from Kotlin. They
 * are aliases rather than types of their own, so a continuation, scope, job or collector that the
 * coroutine machinery hands over is one of them as it stands.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

typealias CoroutineContinuation = Continuation<Any?>

typealias ContinuationRef = Continuation<Any?>

typealias LaunchScope = CoroutineScope

typealias JobHandle = Job

typealias SuspendMutex = Mutex

typealias ValueFlow = Flow<Any?>

typealias FlowCollector2 = FlowCollector<Any?>
