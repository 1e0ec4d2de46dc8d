/*
 * The room composer's attachment menu items that go through a launcher of the screen (firstArg),
 * chosen by kind: 0 picks a photo or video, 1 picks a file, 2 asks for the location permission, whose
 * answer the screen acts on. Each closes the menu (secondArg, whether it shows) first. The
 * menu's chips (ComposableContentLambda kind 3) take them as ComposeActions.
 */
package unnamed

class HostLambda(@JvmField val kind: Byte) : wx0, ComposeAction<Any?> {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(): Any? {
        val launcher = firstArg as PermissionRequester
        @Suppress("UNCHECKED_CAST")
        (secondArg as gy1<Any?>).value = false
        when (kind.toInt()) {
            0 -> launcher.request("image/*,video/*")
            1 -> launcher.request("*/*")
            else -> launcher.request(android.Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return Unit
    }
}
