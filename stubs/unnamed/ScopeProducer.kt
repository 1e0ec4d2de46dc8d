/*
 * Part of the Compose stand-in: a merged snapshot reader that a snapshot flow polls. Kind 21 is
 * what an idle frame loop (ActionCoroutine kind 5) waits on; the first commit does not hold its
 * body, so it refuses to run.
 */
package unnamed

class ScopeProducer(private val kind: Int) : () -> Any? {
    @JvmField var scope: TaskScope? = null

    override fun invoke(): Any? =
        throw UnsupportedOperationException("ScopeProducer kind $kind has no body in the first commit")
}
