/*
 * What the routes of SimpleRoute and KeyedRoute show, by the route holder's kind. A route whose
 * screen is a first-commit file still in pending/ shows nothing until that file is in the build:
 * members (its screen is missing from the first commit), settings (NotificationSettingsContent),
 * verify (VerifyDeviceContent), search (ComposeLambda2 kind 1), devices, linkdevice
 * (LinkDeviceContent kind 0), the room and the thread (RoomTimelineComposer), the gallery
 * (MessageListUi.GalleryRoute) and the media viewer.
 */
package unnamed

object RouteScreens {
    @JvmStatic
    fun simple(kind: Byte, manager: MatrixSyncManager, navigator: RouteController, entry: RouteEntry, composer: Composer) {
        composer.startReplaceGroup(kind.toInt())
        when (kind.toInt()) {
            else -> Unit
        }
        composer.end(false)
    }

    @JvmStatic
    fun keyed(kind: Byte, manager: MatrixSyncManager, navigator: RouteController, callback: Any?, entry: RouteEntry, composer: Composer) {
        composer.startReplaceGroup(kind.toInt())
        when (kind.toInt()) {
            else -> Unit
        }
        composer.end(false)
    }
}
