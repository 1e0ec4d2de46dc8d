/*
 * The room timeline's bubble and the values its bubbles read from the composition, under the
 * holder's name the room screen calls them by. modeProvider gives the chat's bubble style (a
 * ComposerMode; MODERN where nobody provides one) and boolProvider whether avatars show beside the
 * bubbles of others (true where nobody provides it); the room screen provides both from the
 * settings around its timeline.
 *
 * ChatBubble draws one message of the timeline: the sender's name over the first bubble of a run
 * of their messages (showSender), the message's text as the timeline reads it (a caption or file
 * name for media, the question of a poll, a notice for a removed or unreadable message), its
 * answers if it is a poll (each a chip with its votes while the poll discloses them or once it
 * ended, checked for the user's own; a tap on an open poll's answer votes for it through the
 * bubble's callbacks, DispatchTable.voteHandler), its reactions, each a button that toggles the
 * user's own through the bubble's callbacks (DispatchTable.stringHandler with the reaction's key),
 * its edited mark, why it failed to send,
 * and, in an encrypted room (showShield), the warning its encryption shield holds. highlighted
 * marks the message the timeline was opened at. An audio message shows its player under its text
 * (VoiceMessage). The classic style frames the bubble as a card, as
 * it frames a highlighted one; the modern one is a plain surface. A restart block reruns it with the same arguments
 * (ComposeRecomposeLambda).
 */
package unnamed

import com.raldevex.chatctrl.R

object Analytics {
    @JvmField
    val modeProvider = ph2<ComposerMode>({ BubbleStyle.MODERN })

    @JvmField
    val boolProvider = ph2<Boolean>({ true })

    @JvmStatic
    fun ChatBubble(message: Message, showSender: Boolean, highlighted: Boolean, options: DispatchTable, showShield: Boolean,
            showAvatar: Boolean, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1913477415)
        val style = composer.consume(modeProvider)
        val avatars = composer.consume(boolProvider) as Boolean
        val body = { c: Any?, _: Any? ->
            val inner = c as Composer
            if (showSender && !message.fromMe) {
                inner.startReplaceGroup(1)
                if (showAvatar && avatars) {
                    UrlLauncher.avatar(24f, 0, inner, Dimens.instance, message.senderName, message.senderAvatarUrl, message.sender)
                }
                TextComposable.text(message.senderName, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, inner, 0, 0, 0x3FFE)
                inner.end(false)
            } else {
                inner.startReplaceGroup(2)
                inner.end(false)
            }
            TextComposable.text(text(message), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, inner, 0, 0, 0x3FFE)
            val audio = message.content
            inner.startReplaceGroup(if (audio is AudioContent) 3 else 4)
            if (audio is AudioContent) VoiceMessage(audio, inner)
            inner.end(false)
            val poll = message.content as? Poll
            if (poll != null) {
                for (answer in poll.answers) {
                    answer as PollAnswerItem
                    inner.startReplaceGroup(answer.id.hashCode())
                    val label = if (poll.disclosed || poll.ended) answer.text + " " + answer.votes else answer.text
                    val vote = if (poll.ended) null else { -> options.voteHandler.invoke(message, answer.id); Unit }
                    ControlComposables.selectableChip(label, vote, null, answer.selected, inner, 0)
                    inner.end(false)
                }
            }
            for (reaction in message.reactions) {
                inner.startReplaceGroup(reaction.key.hashCode())
                val toggle = { options.stringHandler.invoke(message, reaction.key); Unit }
                Buttons.button(toggle, Dimens.instance, true, null, { _: Any?, rc: Any?, _: Any? ->
                    TextComposable.text(reaction.key + " " + reaction.count, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, rc as Composer, 0, 0, 0x3FFE)
                    Unit
                }, inner, 0, 0)
                inner.end(false)
            }
            val notes = ArrayList<String>(3)
            if (message.isEdited) notes.add(StringResources.stringResource(R.string.edited, inner))
            message.sendError?.let { notes.add(it) }
            if (showShield) message.encryptionShield?.let { notes.add(it.message) }
            for (note in notes) {
                TextComposable.text(note, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 2, 0, null, inner, 0, 0, 0x3FFE)
            }
            Unit
        }
        if (style == BubbleStyle.CLASSIC || highlighted) {
            ControlComposables.card(Dimens.instance, null, null, 0L, { _: Any?, c: Any?, _: Any? -> body(c, null) }, composer, 0, 0)
        } else {
            ControlComposables.surface(Dimens.instance, null, null, 0L, body, composer, 0, 0)
        }
        composer.endRestartGroup()?.let { it.block = ComposeRecomposeLambda(message, showSender, highlighted, options, showShield, showAvatar, changed, defaults, 0) }
    }

    /** The message's text as its bubble shows it. */
    @JvmStatic
    fun text(message: Message): String = when (val content = message.content) {
        is TextContent -> if (content.kind == TextKind.EMOTE) "* " + message.senderName + " " + content.body else content.body
        is ImageContent -> content.caption ?: content.body
        is VideoContent -> content.caption ?: content.body
        is AudioContent -> content.caption ?: content.body
        is FileContent -> content.caption ?: content.body
        is LocationContent -> content.description ?: content.body
        is Poll -> content.question
        is StateContent -> content.text
        is RedactedContent -> AppContext.getString(R.string.message_deleted)
        is UnableToDecrypt -> AppContext.getString(R.string.couldn_t_read_this_message, content.reason)
        is UnsupportedText -> content.text
        else -> AppContext.getString(R.string.unsupported_message)
    }
}
