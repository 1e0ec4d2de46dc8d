/*
 * Asks the client for an account management URL and wraps it in AccountManagementLink. The URL is
 * for deleting one device when an id is given, or for the device list otherwise. Any failure,
 * including syncManager not yet being set, yields null.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.gallarel.rustcomponents.sdk.AccountManagementAction

class DeviceDeleteUseCase {
    lateinit var syncManager: MatrixSyncManager

    suspend fun deleteDevice(deviceId: String?): AccountManagementLink? {
        val url = runCatching {
            syncManager.client.accountUrl(
                if (deviceId != null) {
                    AccountManagementAction.DeviceDelete(deviceId)
                } else {
                    AccountManagementAction.DevicesList
                },
            )
        }.getOrNull()
        return url?.let { AccountManagementLink(it) }
    }

    /** The session, as the device deletion reaches it for the user id and the raw request. */
    val clientHolder: MatrixSyncManager
        get() = syncManager

    /**
     * deleteDevice as the device deletion's own state machine calls it, with itself as the
     * continuation: the link, or COROUTINE_SUSPENDED when it will come through continuation.
     */
    fun deleteDevice(deviceId: String, continuation: DeleteDevicesCoroutine): Any? =
        suspend { deleteDevice(deviceId) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The device sign-out task's (SignOutTask) name for the use case. */
typealias CoroutineScope2Holder = DeviceDeleteUseCase
