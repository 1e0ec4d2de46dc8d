/*
 * Runs one call at a time against the session's client for the stored string: fetching a profile,
 * ignoring or unignoring, setting a display name from it, and encryption recovery.
 */
package unnamed

import org.matrix.rustcomponents.sdk.UserProfile

class UserActionJob(
    val session: ClientBridge,
    val userId: String
) {
    suspend fun fetchProfile(): UserProfile? {
        // Any failure gives null. The other methods let their exceptions propagate.
        return runCatching {
            session.let { bridge ->
                bridge.syncManager.client.getProfile(userId)
            }
        }.getOrNull()
    }
    
    suspend fun ignore() {
        session.let { bridge ->
            bridge.syncManager.client.ignoreUser(userId)
        }
    }
    
    suspend fun unignore() {
        session.let { bridge ->
            bridge.syncManager.client.unignoreUser(userId)
        }
    }
    
    suspend fun setDisplayName() {
        session.let { bridge ->
            bridge.syncManager.client.setDisplayName(userId)
        }
    }
    
    suspend fun recover() {
        val encryption = session.let { bridge ->
            bridge.syncManager.client.encryption()
        }
        
        // The string is trimmed of surrounding whitespace before recover receives it.
        encryption.recover(userId.trim())
    }
}
