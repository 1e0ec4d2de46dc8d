/*
 * What the devices screen loads its list of the account's sessions from (ChatActionCoroutine
 * kind 1 and SuspendStateLambda kind 2). The devices screen that holds it implements this.
 */
package unnamed

fun interface DeviceRepository {
    suspend fun loadDevices(): List<Any?>
}
