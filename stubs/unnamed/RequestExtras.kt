/*
 * Stand-in for Coil's request extras keys (see ExtraKey): lifecycleKey holds the lifecycle a
 * request is tied to; none unless its maker sets one.
 */
package unnamed

object RequestExtras {
    @JvmField
    val lifecycleKey = ExtraKey<RequestLifecycle?>(null)
}
