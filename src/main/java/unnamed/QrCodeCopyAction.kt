/*
 * The QR sign-in's code card content (ComposeLambda2 kind 0, kind 9 here), run in the card's
 * ColumnScope: the code the other device shows for this sign-in, and a button that copies it.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R

class QrCodeCopyAction(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField
    var code: String? = null

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val shown = code!!
        TextComposable.text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.CODE, composer, 0, 0, 131070)
        val context = composer.consume(AndroidLocals.context) as Context
        val copy = { Intents.copyToClipboard(context, shown, shown, false) }
        ControlComposables.outlinedButton(copy, null, true, null, { _: Any?, c: Any?, _: Any? ->
            TextComposable.text(StringResources.stringResource(R.string.copy_text, c as Composer), null, 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            Unit
        }, composer, 0, 0)
        return Unit
    }
}
