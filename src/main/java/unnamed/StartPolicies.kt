/*
 * The two start policies that need no subscriber count (kotlinx's SharingStarted.Eagerly and
 * Lazily): eager collects at once, lazy at the first subscriber, and neither ever stops.
 */
package unnamed

object StartPolicies {
    @JvmField val eager = StartPolicy(Long.MAX_VALUE, Long.MAX_VALUE)
    @JvmField val lazy = StartPolicy(Long.MAX_VALUE, Long.MAX_VALUE)
}
