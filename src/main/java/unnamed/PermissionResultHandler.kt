/*
 * Answers of the permission requests the screens launch, chosen by kind. Kind 10 is the settings
 * screen's notification permission (NotificationSettings2, asked by the device switch): granted,
 * notifications go on as the switch asked (the "settings" pref notifications, which the background
 * sync and push read); refused, the screen's snackbar says the permission is needed.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch

class PermissionResultHandler(@JvmField val kind: Byte) : Fn1 {
    // Kind 10 (the settings screen).
    @JvmField var settings: SettingsStore? = null
    @JvmField var scope: UiScope? = null
    @JvmField var context: Context? = null
    @JvmField var pickerState: PickerState? = null
    @JvmField var message: String? = null

    override fun invoke(granted: Any?): Any? {
        if (granted == true) {
            val store = settings!!.settings
            store.notifications.value = true
            store.prefs.edit().putBoolean("notifications", true).apply()
        } else {
            val snackbar = pickerState!!
            val text = message!!
            scope!!.launch { snackbar.showMessage(text) }
        }
        return Unit
    }
}
