/*
 * The QR sign-in's start button (ComposeLambda2 kind 0, kind 24 here): sets the state the sign-in
 * screen's host reads to start signing in with a QR code.
 */
package unnamed

class QrSignInAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var state: SnapshotState? = null

    override fun invoke(): Any {
        state!!.value = true
        return UnitValue.INSTANCE
    }
}
