/*
 * The name the settings screen (NotificationSettings2) gives the app's services accessor:
 * services() is AppServices.get() with the parts that screen reads filled in from the graph, the
 * settings store (SettingsStore over the graph's settings) and the biometric helper; the pulse
 * section's AppearanceSettings are loaded from their prefs on the way.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp

object ServiceRegistry {
    @JvmStatic
    fun services(): AppServices {
        val graph = ChatCtrlApp.instance.getGraph()
        AppearanceSettings.load(graph.app)
        return AppServices.get().apply {
            settings = SettingsStore(graph.stateHolder)
            biometricManager = BiometricHelper(graph.app)
        }
    }
}
