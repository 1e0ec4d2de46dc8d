/*
 * Sends a text the user entered (kind 3): the user's new display name, through the first commit's
 * UserActionJob.setDisplayName on the API's session.
 */
package unnamed

class TextRequest(
    private val api: ChatCtrlApi,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = UserActionJob(ClientBridge().also { it.manager = api.session }, text).setDisplayName()
}
