/*
 * The name the settings screen (NotificationSettings2) gives the app's services accessor:
 * services() is AppServices.get() with the parts that screen reads filled in from the graph, the
 * settings store (SettingsStore over the graph's settings) and the biometric helper.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp

object ServiceRegistry {
    @JvmStatic
    fun services(): AppServices {
        val graph = ChatCtrlApp.instance.getGraph()
        return AppServices.get().apply {
            settings = SettingsStore(graph.stateHolder)
            biometricManager = BiometricHelper(graph.app)
        }
    }
}
