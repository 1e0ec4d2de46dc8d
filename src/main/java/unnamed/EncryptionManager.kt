/*
 * EncryptionManager, the name the key recovery and the new chat's bodies (ChatSuspendLambda kinds
 * 11 and 2) give the screens' ClientBridge. execute runs one of its tasks off the main thread, as
 * runTask does, for a caller that hands over its own continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

typealias EncryptionManager = ClientBridge

fun ClientBridge.Companion.execute(task: Function2<*, *, *>, continuation: Continuation<*>): Any? =
    CoroutineBuilders.withContext(Dispatchers.IO, task, continuation)
