/*
 * The room screen's badges' contents that run one action, chosen by kind. Kind 6 is the badge of a
 * timeline opened at an event (the screen's placeholder shows it): "Jump to latest" as a button that
 * runs firstArg, which takes the screen back to the room's live timeline. It runs in the badge's
 * RowScope.
 */
package unnamed

import com.raldevex.chatctrl.R

class CaptionLambda(@JvmField val kind: Byte) : ny0 {
    @JvmField var firstArg: Any? = null

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val action = firstArg as wx0
            th.n(action, Dimens.instance, true, null, null, null, { _: Any?, c: Any?, _: Any? ->
                TextComposable.text(StringResources.stringResource(R.string.jump_to_latest, c as Composer), Dimens.instance, 0L, 0L, null, null,
                    0L, null, 0L, 0, true, 1, 0, null, c, 0, 0, 0x3FFC)
                Unit
            }, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
