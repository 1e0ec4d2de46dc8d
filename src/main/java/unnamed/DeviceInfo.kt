/*
 * One of the account's devices as the device list holds it (SuspendStateLambda kind 2 makes it
 * from the server's device list): its id, its name, the address and time it was last seen from,
 * and whether it is this device.
 */
package unnamed

class DeviceInfo {
    lateinit var deviceId: String
    var displayName: String? = null
    var lastSeenIp: String? = null
    var lastSeenTs: Long? = null
    var isCurrent: Boolean = false
}
