/*
 * Asks the client for an account management URL and wraps it in AccountManagementLink. The URL is
 * for deleting one device when an id is given, or for the device list otherwise. Any failure,
 * including syncManager not yet being set, yields null. It is also the devices page's repository:
 * the account's devices load through it.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.matrix.rustcomponents.sdk.AccountManagementAction

class DeviceDeleteUseCase : DeviceRepository {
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

    /** The session, as the device list's load (SuspendStateLambda kind 2) reaches it. */
    override val session: MatrixSyncManager
        get() = syncManager

    /** The account's devices, this one marked, as SuspendStateLambda kind 2 loads them. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadDevices(): List<Any?> =
        CoroutineHelpers.runOn(IoDispatcher.instance, SuspendStateLambda(this, null, 2)) as List<Any?>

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
