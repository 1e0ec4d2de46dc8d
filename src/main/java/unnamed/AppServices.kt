/*
 * The app's services as the call setup reaches them (AppServices.get()): the graph that
 * ChatCtrlApp publishes, whose settings() are what the call registry consults (CallStateStore
 * .refresh) once a call was joined. The settings screen reads the settings store and the biometric
 * helper from it, which ServiceRegistry.services() fills in.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp

class AppServices private constructor(private val graph: SessionController) {

    fun settings(): SessionController = graph

    companion object {
        @JvmStatic
        fun get(): AppServices = AppServices(ChatCtrlApp.instance.getGraph())
    }

    // The settings screen's (NotificationSettings2, through ServiceRegistry.services()): the settings
    // store under the names it reads (SettingsStore) and whether a fingerprint can unlock the app.
    @JvmField
    var settings: SettingsStore? = null

    @JvmField
    var biometricManager: BiometricHelper? = null
}
