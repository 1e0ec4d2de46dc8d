/*
 * The sticker picker's add button (ComposeLambda2 kind 3, kind 4 here): asks for a picture to make
 * a sticker of; the picker's launcher (requester) hands the chosen one to the sticker upload.
 */
package unnamed

class PermissionAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var requester: PermissionRequester? = null

    override fun invoke(): Any {
        requester!!.request("image/*")
        return UnitValue.INSTANCE
    }
}
