/*
 * A value that a block finished with (see Timeouts).
 */
package unnamed

class SuccessResult(@JvmField val value: Any?)
