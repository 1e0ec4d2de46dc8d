/*
 * Reads the users the account ignores, from its m.ignored_user_list account data (empty when it
 * has none), for the profile's ignore row and the settings' ignored users.
 */
package unnamed

import org.json.JSONObject

class SearchFallbackCoroutine(private val bridge: ClientBridge) : suspend () -> List<String> {
    override suspend fun invoke(): List<String> {
        val list = bridge.syncManager.client.accountData(IGNORED_USERS)?.let { JSONObject(it).optJSONObject("ignored_users") }
        return list?.keys()?.asSequence()?.toList() ?: emptyList()
    }

    private companion object {
        const val IGNORED_USERS = "m.ignored_user_list"
    }
}
