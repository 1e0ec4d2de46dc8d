/*
 * Part of the Compose stand-in: the runtime's failed checks (checkPrecondition's throw), under the
 * name the snapshot flow calls them by; the throw is Preconditions.fail's.
 */
package unnamed

object ComposeChecks {
    fun fail(message: String) {
        Preconditions.fail(message)
    }
}
