/*
 * The room screen's one-argument callbacks of layout events, chosen by kind. Kind 1 is the bottom
 * bar's size listener: the bar's new size (an IntSize packed in a Long, width high and height low)
 * becomes its height in dp through the screen's density (firstArg), kept in secondArg so that the
 * jump-to-latest card floats above the bar.
 */
package unnamed

class EventLambda(@JvmField val kind: Byte) : yx0 {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(value: Any?): Any? {
        val density = firstArg as rf0
        @Suppress("UNCHECKED_CAST")
        val height = secondArg as gy1<Any?>
        val heightPx = ((value as Long) and 0xFFFFFFFFL).toInt()
        height.value = gj0(heightPx / density.density)
        return Unit
    }
}
