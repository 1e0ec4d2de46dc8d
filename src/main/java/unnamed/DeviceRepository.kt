/*
 * What the devices screen loads its list of the account's sessions from (ChatActionCoroutine
 * kind 1 and SuspendStateLambda kind 2). DeviceDeleteUseCase, which the devices page holds, is it.
 */
package unnamed

interface DeviceRepository {
    /** The session the device list is asked through, whose device is marked as this one. */
    val session: MatrixSyncManager

    suspend fun loadDevices(): List<Any?>
}
