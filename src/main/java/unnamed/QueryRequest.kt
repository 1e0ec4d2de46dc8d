/*
 * A user-directory search for a query (kind 0): the users the homeserver finds, at most 20.
 */
package unnamed

class QueryRequest(
    private val api: ChatCtrlApi,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = api.session.client.searchUsers(query, 20uL).results
}
