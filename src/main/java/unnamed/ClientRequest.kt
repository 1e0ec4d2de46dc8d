/*
 * One call to the homeserver's client API that the SDK has no call for (the device list, deleting
 * devices), as a block to run on a dispatcher: method on path with body, as the signed-in user. It
 * gives the status and the JSON answer as a ResultBox; with answerErrors a refusal such as an
 * interactive-auth challenge (401 with its flows) reaches the caller to act on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

class ClientRequest(
    private val client: MatrixSyncManager,
    private val path: String,
    private val body: JSONObject?,
    private val answerErrors: Boolean,
    private val method: String,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    /** Runs the request in the caller's scope: the ResultBox, or COROUTINE_SUSPENDED meanwhile. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            val (status, answer) = client.request(path, body, answerErrors, method)
            ResultBox(status, answer)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ResultBox>)
}

/** A raw request's outcome: the HTTP status and the JSON answer. */
class ResultBox(@JvmField val statusCode: Int, @JvmField val response: JSONObject) {
    /** The JSON answer, as the device list's load (SuspendStateLambda kind 2) reads it. */
    val body: JSONObject
        get() = response
}
