/*
 * Clicks that send what was typed, by kind: kind 3 is the link-device screen's check-code button,
 * which sends the two digits the new device shows (second, the field's text) through the step's
 * CheckCodeSender (fourth) for the link (third) in the screen's scope (first); a failure is shown
 * in the start step's message (fifth).
 */
package unnamed

import kotlinx.coroutines.launch

class SubmitAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var first: CoroutineScope2? = null

    @JvmField
    var second: StateCell? = null

    @JvmField
    var third: MatrixClientHolder? = null

    @JvmField
    var fourth: EnterCodeState? = null

    @JvmField
    var fifth: StateValue? = null

    override fun invoke(): Any {
        if (kind.toInt() != 3) {
            WhenGuards.noBranch()
        }
        val holder = third!!
        val step = fourth!!
        val index = (second!!.value as String).toInt()
        @Suppress("UNCHECKED_CAST")
        val error = fifth as MutableValue<String?>
        first!!.launch { CheckCodeSendRoutine(holder, step, index, error).run() }
        return UnitValue.INSTANCE
    }
}
