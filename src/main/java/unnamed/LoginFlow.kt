/*
 * What the password sign-in (ActionCoroutine kind 1) reads of a sign-in in progress: the client of
 * the chosen server (null until a server is chosen), the settings that name this device to the
 * server, and completeLogin, which turns the signed-in client into the sign-in's result.
 */
package unnamed

import org.matrix.rustcomponents.sdk.Client

interface LoginFlow {
    val client: Client?
    val settings: Settings

    suspend fun completeLogin(client: Client): Any?

    interface Settings {
        val deviceIdentity: DeviceIdentity
    }

    /** The name this device is given on the server's device list. */
    fun interface DeviceIdentity {
        fun deviceName(): String
    }
}
