/*
 * A click action of the room screen. Kind 4, the only one the tree builds, is the jump-to-latest
 * button over the timeline (ComposableContentLambda kind 4): a timeline opened at an event (text is
 * set only then) gives way to the live one through onClick; then the list (counter, whose item 0
 * is the newest message) scrolls to the newest message in scope, the highlighted message (state,
 * the event the timeline was opened at) is let go and the count of messages that came in below the
 * view (errorState, which the button's badge shows) goes back to 0. The caller fills the fields
 * before it fences and remembers it.
 */
package unnamed

import kotlinx.coroutines.launch

class ChartContentLambda(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var text: String? = null

    @JvmField
    var onClick: ComposeAction<*>? = null

    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var state: ValueState? = null

    @JvmField
    var errorState: ValueState? = null

    @JvmField
    var counter: Counter? = null

    override fun invoke(): Any {
        if (text != null) {
            onClick!!.invoke()
        }
        val list = counter!!
        scope!!.launch { list.scrollToItem(0) }
        state!!.setValue(null)
        errorState!!.setValue(0)
        return Unit
    }
}
