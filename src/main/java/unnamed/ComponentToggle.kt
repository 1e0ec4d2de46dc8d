/*
 * Enables or disables one of the app's own components (a receiver) in the package manager, as
 * SuspendStateLambda kind 20 does with the work scheduler's reschedule receiver; the app isn't
 * killed by the change.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object ComponentToggle {
    @JvmStatic
    fun setEnabled(context: Context, component: Class<*>, enabled: Boolean) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        context.packageManager.setComponentEnabledSetting(ComponentName(context, component), state, PackageManager.DONT_KILL_APP)
    }
}
