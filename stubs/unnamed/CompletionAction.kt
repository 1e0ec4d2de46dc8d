/*
 * Stand-in for the completion of IncomingCallWakeLock's element tracking (kind 5: first the
 * owner, second the session, third the key), which its CallbackSession runs once the tracking's
 * action is over. Nothing in the tree builds that tracking, and its callers show no more of what
 * the completion does than these captures, so running it is refused.
 */
package unnamed

class CompletionAction(@JvmField val kind: Int) : () -> Unit {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    override fun invoke(): Unit =
        throw UnsupportedOperationException("nothing in the tree builds IncomingCallWakeLock's element tracking")
}
