/*
 * Follows the default network for the sync watchdog. isOnline holds whether the current default
 * network reaches the internet; each report of the network updates it and calls onChange, which
 * wakes the watchdog so it can restart sync at once instead of at its next poll. The watchdog's
 * owner registers and unregisters networkCallback and seeds isOnline before the first report.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkMonitor(context: Context, private val onChange: () -> Unit) {
    /**
     * Null when the system has no connectivity service; the monitor then never reports a change
     * and the watchdog treats the device as online.
     */
    val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    @Volatile
    var isOnline = true

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            update(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        }

        override fun onLost(network: Network) {
            update(false)
        }
    }

    private fun update(online: Boolean) {
        isOnline = online
        onChange()
    }
}
