/*
 * The settings route's host (SimpleRoute 2): the settings screen (NotificationSettings2) for the
 * session, given as the bridge the screens reach it through (kept for as long as the route is
 * shown), with back going back (NavigationAction 15). Between the chats and the ignored users the
 * route adds its own section, the settings backup (SettingsBackup).
 */
package unnamed

object SettingsHost {
    @JvmStatic
    fun show(manager: MatrixSyncManager, navigator: RouteController, composer: Composer) {
        val bridge = RouteScreens.remember(composer) { ClientBridge().apply { this.manager = manager } }
        val back = RouteScreens.remember(composer) {
            object : Fn0 {
                override fun invoke(): Any? = NavigationAction(15.toByte()).also { it.key = navigator }.invoke()
            }
        }
        NotificationSettings2.NotificationSettingsContent(bridge, back, SettingsBackup.SECTION, composer as UiComposer, 0)
    }
}
