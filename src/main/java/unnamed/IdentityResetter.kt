/*
 * Holds a reset handle, user and device ids and a request flag, and runs ResetHolder.reset on this
 * object on the IO dispatcher, returning its Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.matrix.rustcomponents.sdk.IdentityResetHandle

class IdentityResetter {
    var handle: IdentityResetHandle? = null
    var userId: String? = null
    var deviceId: String? = null
    var resetRequested: Boolean = false

    suspend fun resetIdentity(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            ResetHolder.reset(this@IdentityResetter)
        }
    }
}
