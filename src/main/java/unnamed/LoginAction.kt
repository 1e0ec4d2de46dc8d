/*
 * The cancel button of the QR sign-in (ComposeLambda2 kind 0, kind 7 here), shown while a QR
 * login runs: cancels the login's task, whose end the QR login then reports. A failing cancel is
 * dropped, as there is nothing left to stop.
 */
package unnamed

class LoginAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var session: LoginSession? = null

    override fun invoke(): Any {
        runCatching { session!!.qrLoginTask?.cancel() }
        return UnitValue.INSTANCE
    }
}
