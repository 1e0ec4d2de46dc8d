/*
 * Asks the client for an account management URL and wraps it in AccountManagementLink. The URL is
 * for deleting one device when an id is given, or for the device list otherwise. Any failure,
 * including syncManager not yet being set, yields null.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.AccountManagementAction

internal class DeviceDeleteUseCase {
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
}
