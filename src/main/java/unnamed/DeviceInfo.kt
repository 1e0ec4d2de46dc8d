/*
 * One of the account's devices as the device list holds it (SuspendStateLambda kind 2 makes it
 * from the server's device list): its id, its name, the address and time it was last seen from,
 * and whether it is this device.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration

class DeviceInfo {
    lateinit var deviceId: String
    var displayName: String? = null
    var lastSeenIp: String? = null
    var lastSeenTs: Long? = null
    var isCurrent: Boolean = false

    companion object {
        /**
         * The settings screen's (NotificationSettings2): whether this device is a TV (its UI mode is
         * television), where there is no fingerprint to unlock the app with.
         */
        @JvmStatic
        fun isTv(context: Context): Boolean =
            context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
