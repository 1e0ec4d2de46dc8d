/*
 * The room screen's badges' contents that open another room, chosen by kind. Kind 1 is the replaced
 * room's badge: "This room has been replaced" as a button that opens the room replacing it (secondArg,
 * its id) through the screen's room opener (firstArg). It runs in the badge's RowScope.
 */
package unnamed

import com.raldevex.chatctrl.R

class ProfileLambda(@JvmField val kind: Byte) : ny0 {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val open = firstArg as yx0
            val successor = secondArg as String
            th.n({ open.invoke(successor); Unit }, Dimens.instance, true, null, null, null, { _: Any?, c: Any?, _: Any? ->
                TextComposable.text(StringResources.stringResource(R.string.this_room_has_been_replaced, c as Composer), Dimens.instance, 0L, 0L,
                    null, null, 0L, null, 0L, 0, true, 1, 0, null, c, 0, 0, 0x3FFC)
                Unit
            }, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
