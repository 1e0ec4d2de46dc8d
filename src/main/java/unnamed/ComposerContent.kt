/*
 * The room screen's timeline: the list of the room's items that the screen composes under the bubble
 * style and the avatar setting it provides (see Analytics). Its ten captured values are:
 * - firstArg: whether the room is encrypted, so the bubbles show their encryption shields;
 * - secondArg: the room's PinnedState, whose pinned banner, while it shows, covers the list's top;
 * - thirdArg: the state holding the timeline's items (TimelinePresenter's KeyedItems, oldest first),
 *   which the list shows from the bottom up, so that its item 0 is the newest;
 * - fourthArg: the ChatTheme (unused by the list itself; the bar's colours);
 * - fifthArg: the list's scroll state (a Counter), which the jump to the latest message and a send
 *   scroll;
 * - sixthArg: the ids of the events the timeline was opened at, whose bubbles are highlighted;
 * - seventhArg: whether older messages are being fetched, shown as a loading row at the top;
 * - eighthArg: the height of the bottom bar (a gj0 in dp), kept free at the list's bottom;
 * - ninthArg: the state of the message whose action sheet is open; a tap on a bubble opens its sheet;
 * - tenthArg: the bubbles' callbacks (DispatchTable).
 * A message shows its sender's name when the message before it (the older one) is not theirs. Date dividers show
 * their day; the read marker, hidden items and the timeline's start show nothing.
 */
package unnamed

import java.text.DateFormat
import java.util.Date

class ComposerContent : Function2<Any?, Any?, Any?> {
    @JvmField var firstArg: Boolean = false
    @JvmField var secondArg: Any? = null
    @JvmField var thirdArg: Any? = null
    @JvmField var fourthArg: Any? = null
    @JvmField var fifthArg: Any? = null
    @JvmField var sixthArg: Any? = null
    @JvmField var seventhArg: Any? = null
    @JvmField var eighthArg: Any? = null
    @JvmField var ninthArg: Any? = null
    @JvmField var tenthArg: Any? = null

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        val encrypted = firstArg
        val pinned = (secondArg as gy1<*>).value as PinnedState?
        @Suppress("UNCHECKED_CAST")
        val items = (thirdArg as gy1<*>).value as List<KeyedItem>
        val listState = fifthArg as Counter
        val highlighted = sixthArg as List<*>
        val loadingOlder = (seventhArg as gy1<*>).value as Boolean
        val barHeight = ((eighthArg as gy1<*>).value as gj0).x
        @Suppress("UNCHECKED_CAST")
        val sheet = ninthArg as gy1<Any?>
        val options = tenthArg as DispatchTable
        val top = if (pinned != null && pinned.isActive) 56f else 0f
        val list = { scopeArg: Any? ->
            val scope = scopeArg as LazyListScope
            for (index in items.indices.reversed()) {
                when (val item = items[index]) {
                    is Message -> {
                        val showSender = (items.getOrNull(index - 1) as? Message)?.sender != item.sender
                        scope.item(item.key, 1, { _: Any?, c: Any?, _: Any? ->
                            val itemComposer = c as Composer
                            val open = { sheet.value = item; Unit }
                            ControlComposables.surface(ClickableElement.clickable(Dimens.instance, true, null, null, open, 0), null, null, 0L,
                                { bc: Any?, _: Any? ->
                                    Analytics.ChatBubble(item, showSender, highlighted.contains(item.eventId), options, encrypted, showSender,
                                        bc as Composer, 0, 0)
                                    Unit
                                }, itemComposer, 0, 0)
                            Unit
                        })
                    }
                    is DateDividerItem -> {
                        val day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(item.timestamp.toLong()))
                        scope.item(item.key, 2, { _: Any?, c: Any?, _: Any? ->
                            TextComposable.text(day, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, c as Composer, 0, 0, 0x3FFE)
                            Unit
                        })
                    }
                    else -> Unit
                }
            }
            if (loadingOlder) {
                scope.item("loading", null, LoadingRow)
            }
            Unit
        }
        AppContext.lazyColumn(dy.L(Dimens.instance, 0f, top, 0f, barHeight), listState, null, true, null, null, null, true, null, list,
            composer, 0, 0)
        return Unit
    }

    private companion object {
        /** The row at the top while older messages load. */
        val LoadingRow = { _: Any?, c: Any?, _: Any? ->
            ProgressIndicators.circular(Dimens.instance, 0L, 0f, 0L, 0, 0f, c as Composer, 0, 0)
            Unit
        }
    }
}
