/*
 * The room screen's pinned banner, over the top of its timeline while messages are pinned in the
 * room: "Pinned messages" with how many ("3 pinned"), as one button whose tap hands the room (roomId)
 * to onClick, which opens the room's pinned messages. In an encrypted room the banner also says that
 * the room's messages are end-to-end encrypted, pinned ones included.
 */
package unnamed

import com.raldevex.chatctrl.R

object PinnedBanner {
    @JvmStatic
    fun show(roomId: String, count: Int, encrypted: Boolean, modifier: Modifier, onClick: yx0, composer: Composer, changed: Int) {
        val open = { onClick.invoke(roomId); Unit }
        Buttons.button(open, modifier, true, null, { _: Any?, c: Any?, _: Any? ->
            val inner = c as Composer
            IconItem.icon(MaterialIcons.pushPin(), null, Dimens.instance, 0L, inner, 0, 4)
            TextComposable.text(StringResources.stringResource(R.string.pinned_messages, inner), Dimens.instance, 0L, 0L, null, null, 0L, null,
                0L, 0, true, 1, 0, null, inner, 0, 0, 0x3FFC)
            TextComposable.text(AppContext.getString(R.string.pinned, count), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0,
                null, inner, 0, 0, 0x3FFC)
            inner.startReplaceGroup(if (encrypted) 1 else 2)
            if (encrypted) {
                TextComposable.text(StringResources.stringResource(R.string.messages_here_are_end_to_end, inner), Dimens.instance, 0L, 0L, null,
                    null, 0L, null, 0L, 0, true, 1, 0, null, inner, 0, 0, 0x3FFC)
            }
            inner.end(false)
            Unit
        }, composer, 0, 0)
    }
}
