/*
 * Part of the Compose runtime stand-in: a recomposer's join, as the check its state flow is waited
 * on with (RoomInfoUpdateTask's last kind, FlowWaits.awaitFirst): kind 3 says whether the state is
 * ShutDown. It is a suspend lambda of arity 2 in its compiled form (arity, completion, kind).
 */
package unnamed

import kotlin.coroutines.Continuation

class ShutdownCheck(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? {
        check(kind == 3) { "ShutdownCheck kind $kind" }
        return state == RecomposeState.ShutDown
    }
}
