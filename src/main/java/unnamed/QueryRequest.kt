/*
 * A user-directory search for a query (kind 0): the first commit's user search, MatrixRoomActions
 * kind 0, in the API's session.
 */
package unnamed

class QueryRequest(
    private val api: ChatCtrlApi,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = MatrixRoomActions(api, query, 0.toByte()).invoke()
}
