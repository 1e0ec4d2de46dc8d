/*
 * Sends a text the user entered (kind 3): the user's new display name.
 */
package unnamed

class TextRequest(
    private val api: ChatCtrlApi,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = api.session.client.setDisplayName(text)
}
