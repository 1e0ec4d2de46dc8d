/*
 * What the room screen shows at its bottom, under the holder's name it calls them by:
 * - invitation: the invitation to the room, who sent it (inviter, when known) and the accept and
 *   decline buttons;
 * - message: a notice in place of the composer (banned, left, no permission to post);
 * - input: the composer. Over the input it shows who is typing, the reply or edit in progress with
 *   the button that ends it, and the members whose ids match the "@" word being typed (a tap puts
 *   the mention in the draft). Then either the voice message being recorded, with its length, the
 *   discard and send buttons, or the text field ("Message"), whose every change goes to the draft
 *   (a new line sends when the settings say Enter sends), with the attachment, send and microphone
 *   buttons; the attachment button opens the attachment menu, the six chips of the first commit's
 *   ComposableContentLambda (photo or video, file, stickers, GIF, poll, location), with a close
 *   button. Its arguments are positional: see RoomTimelineComposer, which passes them.
 * Each is drawn on a surface of the chat theme's bar colour.
 */
package unnamed

import com.raldevex.chatctrl.R

object SystemNotice {
    @JvmStatic
    fun invitation(inviter: String?, theme: ChatTheme, accept: wx0, decline: wx0, composer: Composer, changed: Int) {
        ControlComposables.surface(Dimens.instance, null, null, theme.barColor, { c: Any?, _: Any? ->
            val inner = c as Composer
            val text = if (inviter != null) AppContext.getString(R.string.notification_invite, inviter)
                else StringResources.stringResource(R.string.invites, inner)
            TextComposable.text(text, Dimens.instance, theme.textColor, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, inner, 0, 0, 0x3FFC)
            Buttons.button(decline, Dimens.instance, true, null, label(R.string.decline), inner, 0, 0)
            Buttons.button(accept, Dimens.instance, true, null, label(R.string.accept), inner, 0, 0)
            Unit
        }, composer, 0, 0)
    }

    @JvmStatic
    fun message(text: String, theme: ChatTheme, composer: Composer, changed: Int) {
        ControlComposables.surface(Dimens.instance, null, null, theme.barColor, { c: Any?, _: Any? ->
            TextComposable.text(text, dy.I(Dimens.instance, 16f), theme.textColor, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null,
                c as Composer, 0, 0, 0x3FFC)
            Unit
        }, composer, 0, 0)
    }

    @JvmStatic
    fun input(theme: ChatTheme, typing: TypingIndicator, draft: yf3, onDraftChange: yx0, mode: ComposerContext, onEndMode: wx0,
            mentions: List<*>, onMention: yx0, sendOnEnter: Boolean, onSend: wx0, onAttach: wx0, menuShown: Boolean,
            onCloseMenu: wx0, onPhoto: wx0, onFile: wx0, onStickers: wx0, onGif: wx0, onLocation: wx0, onPoll: wx0,
            recording: Boolean, amplitudes: wx0, elapsed: wx0, onMic: wx0, onDiscardVoice: wx0, onSendVoice: wx0,
            composer: Composer, changed: Int) {
        ControlComposables.surface(Dimens.instance, null, null, theme.barColor, { c: Any?, _: Any? ->
            val inner = c as Composer
            val names = typing.names.value as List<*>
            inner.startReplaceGroup(if (names.isEmpty()) 1 else 2)
            if (names.isNotEmpty()) {
                val joined = names.joinToString(", ", limit = 3, truncated = AppContext.getString(R.string.typing_others))
                val line = if (names.size == 1) AppContext.getString(R.string.typing_one, joined) else AppContext.getString(R.string.typing_many, joined)
                TextComposable.text(line, Dimens.instance, theme.textColor, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, inner, 0, 0, 0x3FFC)
            }
            inner.end(false)
            val target = when (mode) {
                is ReplyPermalink -> StringResources.stringResource(R.string.reply, inner) + ": " + mode.target.senderName
                is EventReply -> StringResources.stringResource(R.string.edit, inner) + ": " + Analytics.text(mode.event)
                else -> null
            }
            inner.startReplaceGroup(if (target == null) 3 else 4)
            if (target != null) {
                TextComposable.text(target, Dimens.instance, theme.textColor, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, inner, 0, 0, 0x3FFC)
                Buttons.iconButton(onEndMode, Dimens.instance, true, null, icon(MaterialIcons.close(), R.string.lock_cancel), inner, 0, 0)
            }
            inner.end(false)
            for (userId in mentions) {
                inner.startReplaceGroup(userId.hashCode())
                Buttons.button({ onMention.invoke(userId); Unit }, Dimens.instance, true, null, text(userId as String), inner, 0, 0)
                inner.end(false)
            }
            if (recording) {
                inner.startReplaceGroup(5)
                val seconds = (elapsed.invoke() as Number).toLong() / 1000
                val samples = (amplitudes.invoke() as List<*>).size
                val length = StringResources.stringResource(R.string.voice_message, inner) + " " + seconds / 60 + ":" +
                    (seconds % 60).toString().padStart(2, '0')
                TextComposable.text(length, Dimens.instance, theme.textColor, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, inner, 0, 0,
                    0x3FFC)
                Buttons.iconButton(onDiscardVoice, Dimens.instance, true, null, icon(MaterialIcons.delete(), R.string.discard_voice_message), inner, 0, 0)
                // A take with no sample yet has nothing to send.
                Buttons.iconButton(onSendVoice, Dimens.instance, samples > 0, null, icon(MaterialIcons.send(), R.string.send), inner, 0, 0)
                inner.end(false)
            } else {
                inner.startReplaceGroup(6)
                val text = (draft as TextLayoutSpec).text
                val change = { value: Any? ->
                    val typed = value as String
                    if (sendOnEnter && typed.endsWith("\n")) {
                        onDraftChange.invoke(TextLayoutSpec(typed.substring(0, typed.length - 1)))
                        onSend.invoke()
                    } else {
                        onDraftChange.invoke(TextLayoutSpec(typed))
                    }
                    Unit
                }
                ControlComposables.textField(text, change, Dimens.instance, true, null, fieldLabel, null, null, null, null,
                    null, null, false, null, null, null, false, 6, 1, null, inner, 0, 0, 0)
                Buttons.iconButton(onAttach, Dimens.instance, true, null, icon(MaterialIcons.add(), R.string.attach), inner, 0, 0)
                // An empty draft sends nothing, so the microphone takes the send button's place.
                if (text.isBlank()) {
                    Buttons.iconButton(onMic, Dimens.instance, true, null, icon(MaterialIcons.mic(), R.string.voice_message), inner, 0, 0)
                } else {
                    Buttons.iconButton(onSend, Dimens.instance, true, null, icon(MaterialIcons.send(), R.string.send), inner, 0, 0)
                }
                inner.end(false)
            }
            inner.startReplaceGroup(if (menuShown) 7 else 8)
            if (menuShown) {
                ComposableContentLambda(onPhoto as ComposeAction<*>, onFile as ComposeAction<*>, onStickers as ComposeAction<*>,
                    onGif as ComposeAction<*>, onPoll as ComposeAction<*>, onLocation as ComposeAction<*>)
                    .invoke(RowScopeInstance.INSTANCE, inner, 0)
                Buttons.iconButton(onCloseMenu, Dimens.instance, true, null, icon(MaterialIcons.close(), R.string.lock_cancel), inner, 0, 0)
            }
            inner.end(false)
            Unit
        }, composer, 0, 0)
    }

    /** The input's label, a text field slot (no scope). */
    private val fieldLabel = { c: Any?, _: Any? ->
        TextComposable.text(StringResources.stringResource(R.string.message, c as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0,
            true, 1, 0, null, c, 0, 0, 0x3FFC)
        Unit
    }

    /** A button's label: the string res. */
    private fun label(res: Int) = { _: Any?, c: Any?, _: Any? ->
        TextComposable.text(StringResources.stringResource(res, c as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0,
            null, c, 0, 0, 0x3FFC)
        Unit
    }

    /** A button's label: text as it is. */
    private fun text(text: String) = { _: Any?, c: Any?, _: Any? ->
        TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, c as Composer, 0, 0, 0x3FFC)
        Unit
    }

    /** An icon button's icon, described by the string res. */
    private fun icon(icon: s61, res: Int) = { c: Any?, _: Any? ->
        IconItem.icon(icon, StringResources.stringResource(res, c as Composer), Dimens.instance, 0L, c, 0, 4)
        Unit
    }
}
