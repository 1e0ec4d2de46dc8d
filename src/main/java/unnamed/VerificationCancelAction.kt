/*
 * The closing buttons of a verification that has ended (ComposeLambda2 kind 2): kind 0 after it
 * failed, kind 1 once it is verified, kind 2 after it was cancelled. Each puts the delegate's steps
 * back to the start (VerificationNone), so the next verification begins afresh, and leaves the
 * screen (action).
 */
package unnamed

class VerificationCancelAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var delegate: SessionVerificationDelegate? = null

    @JvmField
    var action: ComposeAction<*>? = null

    override fun invoke(): Any {
        delegate!!.stateChannel.send(VerificationNone.instance)
        action!!.invoke()
        return UnitValue.INSTANCE
    }
}
