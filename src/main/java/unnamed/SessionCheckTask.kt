/*
 * The call setup's session check (kind 0), run on the IO dispatcher before a call is joined: it
 * reads the homeserver's client well-known document for the call services it names (the MatrixRTC
 * foci, MSC4143: a LiveKit focus and its service URL). A server that names none offers no calls
 * (CallCheckUnavailable); one that names some allows them, and their URLs become hosts the call
 * page may reach (CallCheckAllowed); a server that can't be asked fails the check with the reason
 * (CallCheckFailed).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SessionCheckTask(
    private val session: MatrixSyncManager,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> CallCheck {

    override suspend fun invoke(scope: CoroutineScope): CallCheck {
        val answer = try {
            session.request("/.well-known/matrix/client", null, false, "GET").second
        } catch (e: Exception) {
            return CallCheckFailed(e.message ?: e.javaClass.simpleName)
        }
        val foci = answer.optJSONArray("org.matrix.msc4143.rtc_foci")
        val urls = ArrayList<String>()
        if (foci != null) {
            for (i in 0 until foci.length()) {
                // A focus without a service URL (an unknown type) gives the page nothing to reach.
                val url = foci.optJSONObject(i)?.optString("livekit_service_url").orEmpty()
                if (url.isNotEmpty()) urls.add(url)
            }
        }
        return if (urls.isEmpty()) CallCheckUnavailable else CallCheckAllowed(urls)
    }
}
