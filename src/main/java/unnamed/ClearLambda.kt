/*
 * The room screen's badges over its floating jump-to-latest card, chosen by kind. Kind 7 counts the
 * room's unread messages (firstArg, a state holding the count) in a badge while there are any, so
 * that the card tells how much lies below. It runs in the card box's scope.
 */
package unnamed

class ClearLambda(@JvmField val kind: Byte) : ny0 {
    @JvmField var firstArg: gy1<*>? = null

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val unread = (firstArg!!.value as Number).toLong()
            composer.startReplaceGroup(if (unread > 0) 1 else 2)
            if (unread > 0) {
                ControlComposables.Badge(Dimens.instance, null, null, 0L, { _: Any?, c: Any?, _: Any? ->
                    TextComposable.text(unread.toString(), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, c as Composer,
                        0, 0, 0x3FFC)
                    Unit
                }, composer, 0, 0)
            }
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
