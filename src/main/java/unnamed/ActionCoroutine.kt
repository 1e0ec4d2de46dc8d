/*
 * Runs one of fourteen suspending actions through a single function object. ActionCoroutine stores
 * a kind byte and up to four captured values, and invoke casts those values, plus the receiver
 * supplied at call time, to the types the chosen action needs. Each private top-level function is
 * one action, and each returns Unit except where noted. Callers must put each value in the slot
 * that invoke reads for that kind, or the cast throws ClassCastException when the action is
 * invoked.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import com.raldevex.chatctrl.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit as TimeUnitKind
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlinx.coroutines.sync.Mutex as SuspendMutex
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.EventOrTransactionId
import org.matrix.rustcomponents.sdk.RoomDirectorySearch
import org.matrix.rustcomponents.sdk.SessionVerificationController
import org.matrix.rustcomponents.sdk.TaskHandle
import org.matrix.rustcomponents.sdk.Timeline

/**
 * Holds syncMutex across the check and all three dispatcher switches, so concurrent calls run one
 * at a time.
 */
private suspend fun startSyncAction(manager: SessionSyncManager): Any? {
    val mutex = manager.syncMutex
    mutex.lock()
    try {
        val service = manager.currentSyncService()
        // Returns without starting anything when there is no service or the store already records
        // an active one.
        if (service == null || manager.store.activeService != null) {
            return Unit
        }

        // Publishes StartingStatus before the dispatcher switches, so observers see it ahead of
        // the later steps.
        manager.syncState.updateState(null, StartingStatus)
        ContextSwitch.runIn(MainDispatcherHolder.dispatcher, ScopedBlock(2, null, 0))
        ContextSwitch.runIn(BackgroundDispatchers.io, ServiceBlock(service, null, 0))
        ContextSwitch.runIn(MainDispatcherHolder.dispatcher, StateBlock(manager, null, 5))
    } finally {
        // Unlocking in finally releases the mutex even when a switch throws or is cancelled.
        mutex.unlock(null)
    }
    return Unit
}


/**
 * Fails with the localized choose-a-server message when no client has been set. The result of
 * completeLogin becomes the action's result.
 */
private suspend fun loginAction(loginFlow: LoginFlow, username: String, password: String): Any? {
    val client: Client = loginFlow.client
        ?: throw IllegalStateException(
            ResourceText.format(arrayOf<Any?>(), 0, AppContextHolder.context, R.string.choose_a_server_first)
        )
    // Only the username is trimmed; the password is passed exactly as typed.
    val trimmedUsername = username.trim()
    val deviceName = loginFlow.settings.deviceIdentity.deviceName()

    client.login(trimmedUsername, password, deviceName, null)

    return loginFlow.completeLogin(client)
}


private suspend fun searchRoomDirectoryAction(
    roomDirectoryLoader: RoomDirectoryLoader,
    query: String?,
    server: String?
): Any? {
    val search: RoomDirectorySearch = roomDirectoryLoader.directorySearch
    // Registers the results listener only on the first search; after that resultsHandle is
    // non-null and later searches reuse the same subscription.
    if (roomDirectoryLoader.resultsHandle == null) {
        val searchResultsCallback = DirectoryResultsListener()
        searchResultsCallback.loader = roomDirectoryLoader
        val handle: TaskHandle = search.results(searchResultsCallback)
        roomDirectoryLoader.resultsHandle = handle
    }

    // Blank input becomes null, so a query of "   " searches with no query text.
    val cleanQuery = if (query == null || query.isBlank()) null else query
    val searchServer = if (server == null || server.isBlank()) null else server
    search.search(cleanQuery, 30u, searchServer)
    return Unit
}


/**
 * Loops while the scope is active and ignores every received event that is not a DragStartEvent.
 */
private suspend fun dragEventsAction(scope: TaskScope, node: DragNode): Any? {
    while (ScopeUtils.isActive(scope)) {
        // The holder is shared with the drag block, which can replace its value while the drag
        // runs.
        val event = ObjectHolder()
        // A null eventChannel yields a null event, which the start check then skips.
        event.value = node.eventChannel?.receive() as DragEvent?
        val started = event.value
        if (started is DragStartEvent) {
            node.onDragStart(started)
            try {
                node.runDrag(CoroutineBlock(event, node, null, 7))
                // The drag block stores the last event it saw back into the holder.
                val finished = event.value
                if (finished is DragStopEvent) {
                    node.onDragStop(finished)
                } else if (finished is DragCancelEvent) {
                    node.onDragCancel()
                }
            } catch (e: CancellationException) {
                node.onDragCancel()
            }
        }
    }
    return Unit
}


/**
 * Eager policy collects at once, lazy policy waits for a subscriber, and any other policy is
 * driven by commands derived from the subscriber count.
 */
private suspend fun shareStateAction(
    policy: StartPolicy,
    upstream: ValueFlow,
    shared: ValueStateFlow,
    initialValue: Float?
): Any? {
    if (policy == StartPolicies.eager) {
        upstream.collect(shared)
        return Unit
    }
    if (policy != StartPolicies.lazy) {
        val commands = ChannelBackedFlow(
            CommandBlock(policy, null),
            shared.subscriptionCount(),
            EmptyContext.empty,
            -2,
            OverflowPolicy.SUSPEND
        )
        val mapper = FlowMapper(2)
        mapper.source = commands
        mapper.transform = ScopedBlock(2, null, 4)
        val distinctCommands = FlowOps.distinct(FlowOps.distinct(mapper))
        // collectLatest cancels the handling of the previous command when a new distinct command
        // arrives.
        LatestCollector.collectLatest(distinctCommands, CoroutineBlock(upstream, shared, initialValue, null, 10))
        return Unit
    }

    // Wait for the first subscriber before collecting.
    FlowSearch.firstMatching(shared.subscriptionCount(), CountBlock(2, null))
    upstream.collect(shared)
    return Unit
}


/**
 * Progress starts at 1.0, so the first pass always requests a frame.
 */
private suspend fun frameLoopAction(scope: TaskScope, target: FrameTarget, handler: FrameHandler): Any? {
    val progress = FloatHolder()
    progress.value = 1.0f
    while (true) {
        val callback = FrameCallback(6)
        callback.target = target
        callback.handler = handler
        callback.progress = progress
        callback.scope = scope
        // When the context already carries frameKey, the loop calls the rejection check and ends
        // with null.
        if (coroutineContext[ContextKeys.frameKey] != null) {
            FrameClockChecks.reject()
            return null
        }
        FrameClocks.of(coroutineContext).withFrame(callback)

        // A progress of exactly 0 means waiting for a snapshot change before the next frame is
        // requested.
        if (progress.value == 0.0f) {
            // Nothing left to do: suspend until the observed snapshot state changes.
            val producer = ScopeProducer(21)
            producer.scope = scope
            FlowSearch.firstMatching(SnapshotFlows.of(producer), WaitBlock(2, null))
        }
    }
}


/**
 * If the state has not reached the target, this applies any pending seek under the mutation lock
 * and does nothing when none is pending. Otherwise it animates the fraction down to 0.
 */
private suspend fun settleTransitionAction(
    scope: TaskScope,
    controller: TransitionController,
    target: TargetState,
    seekState: SeekableState
): Any? {
    val current = controller.currentState
    val fraction = controller.fraction
    if (current.value != target) {
        val pending = controller.pendingSeek
        if (pending != null) {
            MutationRunner.mutate(controller.mutationLock, SeekBlock(controller, target, pending, null, 0))
        }
    } else {
        // Converts nanoseconds to milliseconds: 400000000 ns gives 400 ms. With a fraction of
        // 0.25, the tween then lasts 100 ms.
        val durationMillis = (seekState.durationNanos.value as Number).toLong() / 1000000L
        val start = fraction.currentFloat()
        val spec = AnimationSpecs.tween((fraction.currentFloat() * durationMillis).toInt())
        val step = AnimationStepBlock(14)
        step.scope = scope
        step.controller = controller
        step.target = target
        RuntimeSupport.animate(start, 0.0f, spec, step)
    }
    return Unit
}


/**
 * The mutex guards only the lookup or creation of the cached classifier. Creation is limited to
 * 300 ms. The block then runs outside the lock and is limited to 200 ms.
 */
private suspend fun classifyTextAction(source: TextClassifierSource, block: suspend (Any?) -> Any?): Any? {
    val mutex = source.mutex
    mutex.lock()
    val classifier: TextClassifier?
    try {
        val cached = source.classifier
        // A cached classifier is reused only while it is not destroyed.
        classifier = if (cached != null && !cached.isDestroyed) {
            cached
        } else {
            Timeouts.run(
                DurationMath.toDuration(300L, TimeUnitKind.MILLISECONDS),
                ClassifierBlock(source, null, 4)
            ) as TextClassifier?
        }
    } finally {
        mutex.unlock(null)
    }

    return Timeouts.run(
        DurationMath.toDuration(200L, TimeUnitKind.MILLISECONDS),
        TimedBlock(classifier, block, null, 3)
    )
}


/**
 * The mutex is held for the whole scoped run and released in finally, even on failure.
 */
private suspend fun lockedRunAction(mutex: SuspendMutex, work: PendingWork): Any? {
    mutex.lock()
    try {
        ScopeUtils.runScoped(TimedBlock(work, null, 6))
    } finally {
        mutex.unlock(null)
    }
    return Unit
}


private suspend fun copyLinkAction(
    permalinks: PermalinkSource,
    item: TimelineItem,
    context: Context,
    messages: MessageHost
): Any? {
    // Returns without copying or showing a message when no permalink exists for the item's event.
    val link: String = permalinks.permalinkFor(item.eventId) ?: return Unit

    // The clip label is the localized link string, and the clip text is the permalink itself.
    ClipboardHelper.copy(
        context,
        ResourceStrings.format(arrayOf<Any?>(), 0, AppContextHolder.context, R.string.link),
        link,
        false
    )
    val copiedText = ResourceStrings.format(arrayOf<Any?>(), 0, AppContextHolder.context, R.string.link_copied)
    messages.show(copiedText)
    return Unit
}


/**
 * Keeps one active run per reference. A new run installs its entry atomically, then cancels and
 * joins the previous run before starting its own block.
 */
private suspend fun latestRunAction(
    scope: TaskScope,
    produce: (TaskScope) -> Any?,
    current: AtomicReference<LatestEntry?>,
    block: suspend (Any?) -> Any?
): Any? {
    // The entry records the caller's job, so a later run can cancel this one.
    val job = RuntimeSupport.jobOf(scope.scopeContext())
    val value = produce(scope)
    val entry = LatestEntry()
    entry.job = job
    entry.value = value

    // Cancel the previous run and wait for it before starting this one.
    val previous = current.getAndSet(entry)
    if (previous != null) {
        val previousJob = previous.job
        previousJob.cancel(null)
        previousJob.join()
    }

    try {
        return block(entry.value)
    } finally {
        // compareAndSet clears the reference only while it still holds this entry, so a newer
        // run's entry stays in place.
        current.compareAndSet(entry, null)
    }
}


private suspend fun toggleReactionAction(
    timeline: Timeline,
    presenter: ReactionPresenter,
    message: TimelineItem,
    emoji: String
): Any? {
    // When the item has no event or transaction id, the timeline is not changed.
    val eventOrTxnId: EventOrTransactionId? = presenter.itemIdOf(message)
    if (eventOrTxnId != null) {
        timeline.toggleReaction(eventOrTxnId, emoji)
    }

    // Records the emoji as recent only when the message had no selected reaction with that key,
    // meaning the toggle is adding it. For example, if that key is already selected, nothing is
    // recorded.
    if (message.reactions.none { reaction -> reaction.key == emoji && reaction.selected }) {
        // Any failure while recording the recent emoji is ignored.
        runCatching {
            presenter.session.client.addRecentEmoji(emoji)
        }
    }

    return Unit
}


private suspend fun drainQueueAction(scope: TaskScope, queue: UpdateQueue): Any? {
    try {
        // Reads the target again on each pass, once the update came, so every update is applied to
        // the queue's current target.
        while (RuntimeSupport.isActive(scope.scopeContext())) {
            val update = queue.channel.receive() as QueuedUpdate
            val target = queue.target
            queue.apply(target, update)
        }
    } finally {
        // Clears the worker in finally, so the queue no longer references this worker even after
        // cancellation or failure.
        queue.worker = null
    }
    return Unit
}


private suspend fun acknowledgeVerificationAction(
    handler: VerificationHandler,
    request: VerificationRequestDetails
): Any? {
    // A failed acknowledgement is ignored, and the incoming state is published either way.
    runCatching {
        val controller = handler.controller() as SessionVerificationController
        controller.acknowledgeVerificationRequest(request.senderId, request.flowId)
    }

    val incoming = IncomingVerificationState()
    incoming.request = request
    handler.state.updateState(null, incoming)
    return Unit
}

/**
 * One coroutine body out of several; [kind] selects which one runs and the
 * remaining fields hold the values it works on.
 */
class ActionCoroutine private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Slots that a constructor does not take are left null.
     */
    constructor(fourth: Any?, kind: Byte) : this(kind, null, null, null, fourth)

    constructor(third: Any?, fourth: Any?, kind: Byte) : this(kind, null, null, third, fourth)

    constructor(third: Any?, fourth: Any?, completion: Any?, kind: Byte) : this(kind, null, null, third, fourth)

    /**
     * Fixes kind 0 and puts the manager in the third slot, which is where startSyncAction reads
     * it.
     */
    constructor(manager: SessionSyncManager) : this(0, null, null, manager, null)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) :
        this(kind, first, second, third, fourth)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> startSyncAction(third as SessionSyncManager)
        1 -> loginAction(second as LoginFlow, third as String, fourth as String)
        2 -> searchRoomDirectoryAction(second as RoomDirectoryLoader, third as String?, fourth as String?)
        3 -> dragEventsAction(receiver as TaskScope, fourth as DragNode)
        4 -> shareStateAction(first as StartPolicy, second as ValueFlow, third as ValueStateFlow, fourth as Float?)
        5 -> frameLoopAction(receiver as TaskScope, third as FrameTarget, fourth as FrameHandler)
        6 -> settleTransitionAction(
            receiver as TaskScope,
            second as TransitionController,
            third as TargetState,
            fourth as SeekableState
        )
        7 -> classifyTextAction(third as TextClassifierSource, fourth as suspend (Any?) -> Any?)
        8 -> lockedRunAction(third as SuspendMutex, fourth as PendingWork)
        9 -> copyLinkAction(first as PermalinkSource, second as TimelineItem, third as Context, fourth as MessageHost)
        10 -> latestRunAction(
            receiver as TaskScope,
            second as (TaskScope) -> Any?,
            third as AtomicReference<LatestEntry?>,
            fourth as suspend (Any?) -> Any?
        )
        11 -> toggleReactionAction(receiver as Timeline, second as ReactionPresenter, third as TimelineItem, fourth as String)
        12 -> drainQueueAction(receiver as TaskScope, fourth as UpdateQueue)
        else -> acknowledgeVerificationAction(third as VerificationHandler, fourth as VerificationRequestDetails)
    }
}
