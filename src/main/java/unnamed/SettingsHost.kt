/*
 * The settings route's host (SimpleRoute 2): the settings screen (NotificationSettings2) for the
 * session, given as the bridge the screens reach it through (kept for as long as the route is
 * shown), with back going back (NavigationAction 15). Between the chats and the ignored users the
 * route adds nothing of its own (the screen's trailing content is empty).
 */
package unnamed

object SettingsHost {
    /** The route's trailing content: nothing. */
    private val NOTHING = ComposableContent(-1320248481, false, object : BinaryFunction {
        override fun invoke(composer: Any?, changed: Any?): Any? = Unit
    })

    @JvmStatic
    fun show(manager: MatrixSyncManager, navigator: RouteController, composer: Composer) {
        val bridge = RouteScreens.remember(composer) { ClientBridge().apply { this.manager = manager } }
        val back = RouteScreens.remember(composer) {
            object : Fn0 {
                override fun invoke(): Any? = NavigationAction(15.toByte()).also { it.key = navigator }.invoke()
            }
        }
        NotificationSettings2.NotificationSettingsContent(bridge, back, NOTHING, composer as UiComposer, 0)
    }
}
