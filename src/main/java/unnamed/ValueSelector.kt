/*
 * Key selectors of the code's sorted lists, merged by kind. Kind 8 orders the account's devices
 * (SuspendStateLambda kind 2): this device first, then the others from the most recently seen, and
 * those never seen last.
 */
package unnamed

class ValueSelector(@JvmField val kind: Byte) : Function1<Any?, Comparable<*>?> {
    override fun invoke(value: Any?): Comparable<*>? {
        val device = value as DeviceInfo
        return if (device.isCurrent) Long.MIN_VALUE else -(device.lastSeenTs ?: 0L)
    }
}
