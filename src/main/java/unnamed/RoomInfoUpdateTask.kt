/*
 * Bundles unrelated suspending jobs, such as search result syncing, timeline diff publishing,
 * message bar timeouts, room joins, scroll flings and push setup, into one class so each can be
 * passed around as a single callable object. The constructor fixes the inputs and the kind code,
 * and each call to invoke casts those inputs to the types its branch needs. A mismatch between
 * kind and inputs surfaces as a ClassCastException when invoke runs. Most branches return Unit; a
 * few return a computed value.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassifier

import com.raldevex.chatctrl.R
import com.raldevex.chatctrl.notify.Notifier
import com.raldevex.chatctrl.notify.Push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.matrix.rustcomponents.sdk.RoomInfo
import org.matrix.rustcomponents.sdk.SearchServiceResultsUpdate

/**
 * A group of small suspending tasks; [kind] selects which one [invoke] runs.
 * Some tasks take their input from [first] and [second], others from the receiver passed to [invoke].
 */
class RoomInfoUpdateTask(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first as null, for kinds whose branch reads only second or the invoke receiver.
     */
    constructor(second: Any?, kind: Byte) : this(null, second, kind)

    /**
     * Picks the branch by kind; any value outside 0 to 25, including a negative one, falls into
     * the else branch.
     */
    override suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The collector gets its target before collect starts, and the value returned by
                // collect becomes the result of invoke.
                val collector = StateCollector(3)
                collector.target = second as ChangeListener
                @Suppress("UNCHECKED_CAST")
                (first as StateFlow<Any?>).collect(collector)
            }
            1 -> {
                // The one-second wait runs before the state update, so cancelling during the wait
                // skips the update.
                delay(1000L)
                AppServices.get()
                (second as UiState).update(StateChange(7))
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (first as ScrollController).scroller.scroll(
                    ScrollPriority.UserInput,
                    second as suspend (Any?) -> Unit
                )
                Unit
            }
            3 -> {
                // Returns null without calling the block when no classifier is present; otherwise
                // it returns whatever the block returns.
                val classifier = first as TextClassifier?
                if (classifier != null) {
                    @Suppress("UNCHECKED_CAST")
                    (second as suspend (TextClassifier) -> Any?)(classifier)
                } else {
                    null
                }
            }
            4 -> {
                // Push is disabled for the given provider first, then notifications are
                // rescheduled from the current enabled preference.
                val context = first as Context
                Push.disable(context, second as PushProvider)
                Notifier.schedule(context, AppServices.get().settings().stateHolder.notifications.value as Boolean)
                Unit
            }
            // Unlike most branches, returns the pager's load result.
            5 -> (first as Pager).load(second as PageRequest, 1)
            6 -> {
                (second as ScopedBlock).invoke(receiver as CoroutineScope)
                Unit
            }
            7 -> {
                val hub = second as EventHub
                val collector = EventCollector(8)
                collector.hub = hub
                // Hub and scope are both set before collection begins, because the collector may
                // use them for the first event.
                collector.scope = receiver as CoroutineScope
                hub.events.stream().collect(collector)
                Unit
            }
            8 -> {
                // A failure to send the typing notice is swallowed so it cannot escape to the
                // caller.
                runCatching { (second as RoomController).room.typingNotice(false) }
                Unit
            }
            9 -> {
                (first as RoomController).buildRoomState(second as RoomInfo)
                Unit
            }
            10 -> {
                // Nothing is handled when permalink yields null.
                val text = (first as RoomController).permalink()
                if (text != null) {
                    ContextActions.deliver(second as Context, text)
                }
                Unit
            }
            11 -> {
                val item = second as DownloadItem
                // Formats the downloading string with the item's name and shows it in the message
                // bar.
                val message = Strings.format(arrayOf<Any?>(item.name), 1, AppContext.context, R.string.downloading)
                (first as MessageBarState).show(message)
                Unit
            }
            12 -> {
                val model = second as SearchModel
                // Each batch of updates is applied to results in order, and the visible list is
                // rebuilt once per batch rather than once per update.
                for (batch in model.updates) {
                    val results = model.results
                    for (update in batch) {
                        when (update) {
                            is SearchServiceResultsUpdate.Append ->
                                results.addAll(update.values.map { SearchModel.toHit(it) })
                            is SearchServiceResultsUpdate.PushBack ->
                                results.add(SearchModel.toHit(update.value))
                            is SearchServiceResultsUpdate.PushFront ->
                                results.add(0, SearchModel.toHit(update.value))
                            is SearchServiceResultsUpdate.Insert -> {
                                // Out-of-range inserts are appended
                                val index = minOf(update.index.toInt(), results.size)
                                // With two results, an Insert at index 5 is clamped to index 2 and
                                // becomes the last item.
                                results.add(index, SearchModel.toHit(update.value))
                            }
                            is SearchServiceResultsUpdate.Set -> {
                                // A Set at or beyond the current size is ignored, so a Set at
                                // index 3 on two results changes nothing.
                                if (update.index.toInt() < results.size) {
                                    results[update.index.toInt()] = SearchModel.toHit(update.value)
                                }
                            }
                            is SearchServiceResultsUpdate.Remove -> {
                                if (update.index.toInt() < results.size) {
                                    results.removeAt(update.index.toInt())
                                }
                            }
                            is SearchServiceResultsUpdate.Truncate -> {
                                // With three results and a length of 1, the loop removes the last
                                // two from the end.
                                while (results.size > update.length.toInt()) {
                                    results.removeAt(results.size - 1)
                                }
                            }
                            is SearchServiceResultsUpdate.Reset -> {
                                results.clear()
                                results.addAll(update.values.map { SearchModel.toHit(it) })
                            }
                            SearchServiceResultsUpdate.Clear -> results.clear()
                            SearchServiceResultsUpdate.PopBack -> results.removeLastOrNull()
                            SearchServiceResultsUpdate.PopFront -> results.removeFirstOrNull()
                        }
                    }
                    // Null hits are dropped, along with hits whose key differs from the model's
                    // current key.
                    model.visibleResults.value = results.filterNotNull().filter { it.key == model.key }
                }
                Unit
            }
            13 -> {
                // Pagination errors are swallowed, so a failed page fetch leaves the results
                // unchanged.
                runCatching { (second as SearchModel).searchService.paginate() }
                Unit
            }
            14 -> {
                delay(2000L)
                // Waits two seconds before closing; a missing room or a close failure is ignored.
                runCatching { (second as RoomPreview).room?.close() }
                Unit
            }
            15 -> {
                val event = first as FlingEvent
                // When reversed, the offset is multiplied by -1 so the fling runs the opposite
                // way.
                val direction = if (event.reversed) -1.0f else 1.0f
                (second as ScrollNode).scroller.fling(Offsets.scale(event.offset, direction), false)
                Unit
            }
            16 -> {
                // The 300 ms wait is cancellable, so cancelling this task during the wait prevents
                // the search from being launched.
                delay(300L)
                val model = first as SearchModel
                val value = (second as State<*>).value as String
                model.scope.launch(block = SearchJob(model, value, null, 10))
                Unit
            }
            17 -> {
                (first as DefaultEventTarget).dispatch(Events.from(second as EventSource))
                Unit
            }
            18 -> {
                (first as ResultHandler).handle((second as ResultHolder).result as HandledResult)
                Unit
            }
            19 -> {
                // Returns Unit right away when there is no entry.
                val entry = first as MessageBarEntry? ?: return Unit
                val accessibility = second as A11yManager?
                val base = when (entry.visuals.duration.ordinal) {
                    // The three duration ordinals map to 4 s, 10 s and an indefinite wait.
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                val timeout = if (accessibility != null) {
                    // Only finite bases are passed to the accessibility manager, because
                    // Long.MAX_VALUE would not survive the conversion to Int.
                    if (base < 2147483647L) {
                        // Flags: content has icons and text
                        val recommended = (accessibility as PlatformA11yManager).manager
                            .getRecommendedTimeoutMillis(base.toInt(), 3)
                        // A recommended Int.MAX_VALUE is kept as an indefinite wait instead of
                        // being treated as about 24.8 days.
                        if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
                    } else {
                        base
                    }
                } else {
                    base
                }
                delay(timeout)
                val continuation = entry.continuation
                // Resumes only a still-unfinished continuation, so a message already answered is
                // not resumed a second time.
                if (continuation.state() is Unfinished) {
                    continuation.resumeWith(Result.success(MessageResult.Dismissed))
                }
                Unit
            }
            20 -> {
                val action = first as JoinRoomAction
                val request = second as JoinRequest
                // Returns the joined room's id; use closes the room handle once the id has been
                // read.
                action.session.client.joinRoomByIdOrAlias(request.roomIdOrAlias, request.serverNames).use { room ->
                    room.id()
                }
            }
            21 -> {
                ((first as AnimatedItem).animator as FloatAnimator).animateTo(0.0f, second as MotionSpec)
                Unit
            }
            22 -> {
                val model = second as TimelineModel
                // Turns the send queue back on before resending; a failure here does not stop the
                // retries.
                runCatching { model.room.enableSendQueue(true) }
                val failed = model.itemsState.value
                    .filterIsInstance<EventItem>()
                    .filter { it.sendStatus == SendStatus.FAILED }
                // Retry every event whose send failed, once per stored handle
                for (item in failed) {
                    // Removing the handle means each failed event is retried at most once per
                    // stored handle, and events without a handle are skipped.
                    val handle = model.sendHandles.remove(item.id)
                    if (handle != null) {
                        runCatching { handle.tryResend() }
                    }
                }
                Unit
            }
            23 -> {
                val model = second as TimelineModel
                val diffs = model.itemsChannel
                for (batch in diffs) {
                    // Every queued batch is applied before one publish, so three waiting batches
                    // produce one new list instead of three.
                    model.applyDiffs(batch)
                    // Drain what is already queued before publishing
                    while (true) {
                        val next = diffs.tryReceive().getOrNull() ?: break
                        model.applyDiffs(next)
                    }
                    // Publishes a copy, so later applyDiffs changes to entries do not appear in
                    // the list already published.
                    model.itemsState.value = ArrayList(model.items)
                    if (model.sendHandles.isNotEmpty()) {
                        val keys = model.items.mapTo(HashSet()) { it.key }
                        // Drops send handles whose event key is no longer among the entries.
                        model.sendHandles.keys.retainAll(keys)
                    }
                }
                Unit
            }
            24 -> {
                (second as ValueConsumer).accept(receiver)
                Unit
            }
            25 -> {
                // Errors from the verification controller call are swallowed.
                runCatching { (second as SessionVerificationDelegate).loadController() }
                Unit
            }
            else -> {
                val driver = first as RecomposeDriver
                val view = second as View
                try {
                    // Suspends until the driver's state satisfies the check; the finally block
                    // still runs if this wait is cancelled or throws.
                    FlowWaits.awaitFirst(driver.state, ShutdownCheck(2, null, 3))
                } finally {
                    // Clears the view's composition context tag only while it still points to this
                    // driver, so a context set later by something else is left alone.
                    if (ViewContexts.compositionContextOf(view) === driver) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
        }
    }
}
