/*
 * Runs one of several suspend routines, chosen by an integer kind that is fixed at construction.
 * The routines start a call inside a WebView, follow a back gesture, run a delayed search, report
 * a failed action in a snackbar, seek a transition, emit values recomputed from snapshot reads,
 * and submit trimmed text. Each constructor stores its arguments in the untyped slots first
 * through fourth and target. invoke casts them back by position, so a constructor and its branch
 * in invoke must use the same slot order. The instance is itself a suspend function value; only
 * the back-gesture and snapshot branches read its argument.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.material3.SnackbarHostState
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.R
import com.raldevex.chatctrl.call.CallActivity
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Several suspend blocks sharing one class; [kind] selects which one runs.
 */
class CallSetupCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val target: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 5: the block goes in the fourth slot and is re-run by emitSnapshots each time a
     * snapshot state it read changes.
     */
    constructor(block: () -> Any?) : this(5, null, null, null, block, null)

    /**
     * Kind 4: the transition goes in the third slot, the core in the fourth, and the target value
     * in target.
     */
    constructor(transition: SeekTransition, target: Any?, core: TransitionCore) :
        this(4, null, null, transition, core, target)

    /**
     * Kind 0: the activity goes in the third slot and the call settings in the fourth; the invoke
     * argument is ignored.
     */
    constructor(activity: CallActivity, callConfig: CallTarget) :
        this(0, null, null, activity, callConfig, null)

    /**
     * The kind comes from the Byte argument, and first stays null. Kind 2 expects a query state,
     * API and result state. Kind 3 expects an action, snackbar host and pending state. Any other
     * unmatched kind expects an API, text and snackbar host.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Byte) :
        this(kind.toInt(), null, second, third, fourth, null)

    /**
     * Kind 1 is the only kind that fills the first slot; the invoke argument must be the flow of
     * back events.
     */
    constructor(
        navigator: NavigatorState,
        entries: MutableState<List<StackEntry>>,
        progress: MutableFloatState,
        inGesture: MutableState<Boolean>
    ) : this(1, navigator, entries, progress, inGesture, null)

    /**
     * The casts are unchecked. A slot holding the wrong type fails with ClassCastException only
     * when invoke runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> startCall(third as CallActivity, fourth as CallTarget)
            1 -> followBackGesture(
                receiver as Flow<Any?>,
                first as NavigatorState,
                second as State<List<StackEntry>>,
                third as MutableFloatState,
                fourth as MutableState<Boolean>
            )
            2 -> searchWithDelay(
                second as State<String>,
                third as ChatCtrlApi,
                fourth as MutableState<List<Any?>>
            )
            3 -> runWithErrorSnackbar(
                second as suspend () -> Any?,
                third as SnackbarHostState,
                fourth as MutableState<Any?>
            )
            4 -> seekTransition(third as SeekTransition, target, fourth as TransitionCore)
            // The else branch also catches any kind number that no constructor listed above
            // produces, so every value that is not 0 to 5 submits text.
            5 -> emitSnapshots(receiver as FlowCollector<Any?>, fourth as () -> Any?)
            else -> submitTrimmed(second as ChatCtrlApi, third as String, fourth as SnackbarHostState)
        }
        // Every branch is awaited for its side effects; callers always receive Unit.
        return Unit
    }

    private suspend fun startCall(activity: CallActivity, callConfig: CallTarget) {
        val session = activity.loadSession()
        // Without a stored session nothing is checked or joined; the activity just shows the error
        // state.
        if (session == null) {
            activity.setCallState(CallFailed(activity.getString(R.string.call_error_no_session)))
            return
        }

        // The session check runs on the IO dispatcher. Only the allowed outcome continues,
        // carrying the URLs that later widen the host set. An unavailable call also clears the
        // stored active flag before showing its state.
        val check = withContext(Dispatchers.IO, SessionCheckTask(session, 0))
        val urls = when (check) {
            is CallCheckAllowed -> check.urls
            CallCheckUnavailable -> {
                CallStateStore.setActive(activity, false, null)
                activity.setCallState(CallUnavailableState(StringParts.pick(session.userId, ':', session.baseUrl)))
                return
            }
            is CallCheckFailed -> {
                activity.setCallState(CallFailed(activity.getString(R.string.call_check_failed, check.reason)))
                return
            }
        }

        // runCatching turns any join failure into the else branch at the bottom, which shows the
        // exception message or a generic string when the message is null.
        val joinResult = runCatching {
            withContext(Dispatchers.IO, CallJoinTask(activity, session, callConfig, 9))
        }
        val joinError = joinResult.exceptionOrNull()
        if (joinError == null) {
            val joinInfo = joinResult.getOrThrow()
            CallStateStore.activeCall.value = ActiveCall(callConfig.roomId, callConfig.audioOnly, joinInfo.callId)
            val pending = CallStateStore.pendingCall.value
            // A pending call for the same room has now been joined, so its active flag is cleared.
            if (pending != null && pending.roomId == callConfig.roomId) {
                CallStateStore.setActive(ChatCtrlApp.instance, false, null)
            }
            CallStateStore.refresh(AppServices.get().settings())

            // Hosts the call page may navigate to
            val allowedHosts = buildSet {
                // Every host is lowercased with Locale.ROOT so that matching does not depend on
                // the device language.
                add(StringParts.cut(StringParts.pick(session.userId, ':', session.baseUrl), ':').lowercase(Locale.ROOT))
                // URLs that fail to parse or have no host are skipped, because runCatching and
                // getOrNull yield null for them.
                val baseHost = runCatching { Uri.parse(session.baseUrl).host }.getOrNull()
                if (baseHost != null) {
                    add(baseHost.lowercase(Locale.ROOT))
                }
                for (url in urls) {
                    val host = runCatching { Uri.parse(url).host }.getOrNull()
                    if (host != null) {
                        add(host.lowercase(Locale.ROOT))
                    }
                }
            }

            val webView = WebView(activity)
            val settings: WebSettings = webView.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.databaseEnabled = true
            settings.setGeolocationEnabled(false)
            settings.safeBrowsingEnabled = false
            settings.setSupportMultipleWindows(false)
            settings.javaScriptCanOpenWindowsAutomatically = false
            webView.setBackgroundColor(Color.BLACK)

            // Each bridge gets its own events object bound to the activity, plus a main-looper
            // Handler. The name given to addJavascriptInterface is how the page's script reaches
            // that bridge.
            val widgetEvents = CallActivityHandler(0.toByte()).also { it.activity = activity }
            val widgetBridge = MessageBridge()
            widgetBridge.webView = webView
            widgetBridge.onEvent = widgetEvents
            widgetBridge.handler = Handler(Looper.getMainLooper())
            webView.addJavascriptInterface(widgetBridge, "chatCtrlWidget")
            activity.messageBridge = widgetBridge

            val audioEvents = CallActivityHandler(1.toByte()).also { it.activity = activity }
            val audioBridge = AudioDeviceController()
            audioBridge.context = activity
            audioBridge.webView = webView
            audioBridge.jsBridge = audioEvents
            audioBridge.audioManager = activity.getSystemService(AudioManager::class.java)
            audioBridge.handler = Handler(Looper.getMainLooper())
            // The output device list is lazy, so it is built only on first use rather than during
            // setup.
            audioBridge.`wakeLock$delegate` = LazyValue(BridgeTask(9, audioBridge))
            // AudioDeviceInfo type codes
            audioBridge.supportedTypes = listOf(7, 26, 22, 11, 3, 4, 2, 1)
            audioBridge.focusListener = FocusListener(audioBridge)
            // A single-thread executor means audio work handed to this worker runs one task at a
            // time, in submission order.
            audioBridge.executor = Executors.newSingleThreadExecutor()
            audioBridge.deviceChangeListener = DeviceChangeListener(audioBridge)
            webView.addJavascriptInterface(audioBridge, "chatCtrlAudio")
            activity.audioController = audioBridge

            val controlsAction = BackCallback(activity, 1.toByte(), false)
            val controlsEvents = CallActivityHandler(2.toByte()).also { it.activity = activity }
            val controlsBridge = PipBridge()
            controlsBridge.webView = webView
            controlsBridge.callback = controlsAction
            controlsBridge.controller = controlsEvents
            controlsBridge.handler = Handler(Looper.getMainLooper())
            webView.addJavascriptInterface(controlsBridge, "chatCtrlControls")
            activity.pipState = controlsBridge

            val widgetRelay = WidgetRelay(15, widgetBridge)
            val loadEvents = CallActivityHandler(3.toByte()).also { it.activity = activity }
            val loadFailures = CallActivityHandler(4.toByte()).also { it.activity = activity }
            // The client gets the host set built above, the widget relay, and separate callbacks
            // for load events and load failures.
            val webViewClient = CallWebViewClient()
            webViewClient.activity = activity
            webViewClient.allowedHosts = allowedHosts
            webViewClient.widgetRelay = widgetRelay
            webViewClient.onLoadEvent = loadEvents
            webViewClient.onLoadFailure = loadFailures
            webView.webViewClient = webViewClient
            webView.webChromeClient = CallChromeClient(activity)
            activity.webView = webView

            // The start action captures the join info. It runs at most once on each path below:
            // immediately, after the permission result, or as the fallback.
            val startAction = CallStartAction(4, activity, webView, joinInfo)
            // With BLUETOOTH_CONNECT already granted, the call starts at once. Otherwise the
            // action is parked on the activity while the request is shown.
            if (activity.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                startAction.invoke()
            } else {
                activity.pendingAction = startAction
                PermissionPrompt.prepare()
                val launched = runCatching {
                    activity.resultLauncher.launch("android.permission.BLUETOOTH_CONNECT")
                }
                // Start without the permission when the request cannot be shown
                if (launched.exceptionOrNull() != null) {
                    activity.pendingAction = null
                    startAction.invoke()
                }
            }
            // The ready state is shown right after setup, even while the permission prompt is
            // still open and the call has not started.
            activity.setCallState(CallActive)
        } else {
            val message = joinError.message ?: activity.getString(R.string.call_error_generic)
            activity.setCallState(CallFailed(message))
        }
    }

    private suspend fun followBackGesture(
        events: Flow<Any?>,
        navigator: NavigatorState,
        entries: State<List<StackEntry>>,
        progress: MutableFloatState,
        inGesture: MutableState<Boolean>
    ) {
        // With fewer than two entries there is nothing to go back to. The events are drained so
        // the gesture completes, but no state changes.
        if (entries.value.size < 2) {
            events.collect()
            return
        }
        progress.floatValue = 0.0f
        // The top entry and the one beneath it are both prepared, so both can be drawn while the
        // gesture is in progress.
        val current = entries.value.last()
        navigator.prepareEntry(current)
        navigator.prepareEntry(entries.value[entries.value.size - 2])
        try {
            // The top entry is popped only when the event flow completes normally. If the flow is
            // cancelled or throws, the stack is left as it was.
            events.collect(BackProgressCollector(7, inGesture, progress))
            navigator.popEntry(current, false)
        } finally {
            // The finally block clears the gesture flag on every exit path, including
            // cancellation.
            inGesture.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun searchWithDelay(
        query: State<String>,
        api: ChatCtrlApi,
        results: MutableState<List<Any?>>
    ) {
        // Queries of zero or one character clear the results without sending a request.
        if (query.value.length < 2) {
            results.value = emptyList()
            return
        }
        // The query is read again after the 300 ms wait, so the request uses the latest text. For
        // example, typing "ab" then "abc" within the wait sends "abc".
        delay(300L)
        val found = runCatching {
            val text = query.value
            ChatCtrlApi.runRequest(QueryRequest(api, text, 0)) as List<Any?>
        }
        // A failed request shows an empty list rather than keeping the old results.
        results.value = found.getOrDefault(emptyList())
    }

    private suspend fun runWithErrorSnackbar(
        action: suspend () -> Any?,
        snackbarHost: SnackbarHostState,
        pending: MutableState<Any?>
    ) {
        // showSnackbar suspends until the snackbar is dismissed, so on failure pending is cleared
        // only after the message goes away. On success it is cleared at once.
        val result = runCatching { action() }
        val error = result.exceptionOrNull()
        if (error != null) {
            snackbarHost.showSnackbar(ErrorMessages.describe(error))
        }
        pending.value = null
    }

    private suspend fun seekTransition(transition: SeekTransition, target: Any?, core: TransitionCore) {
        var velocity = SeekTransition.defaultVelocity
        val shown = transition.shownState.value
        // When the target differs from the state being shown, any running animations are finished
        // and the fraction and play time restart from zero, with the old shown state as the start.
        if (target != shown) {
            transition.finishAnimations()
            transition.updateFraction(0.0f)
            core.updateTarget(target)
            core.setPlayTimeNanos(0L)
            transition.setInitialState(shown)
            transition.shownState.value = target
        }
        val composedTarget = transition.mutex.withLock { transition.composedTarget }
        // Before the first frame, lastFrameNanos is Long.MIN_VALUE, so the code waits for a frame
        // through withFrameNanos. After that it waits with awaitNextFrame. Either way it syncs the
        // target afterwards.
        if (target != composedTarget) {
            if (transition.lastFrameNanos == Long.MIN_VALUE) {
                withFrameNanos(transition.frameCallback)
            } else {
                transition.awaitNextFrame()
            }
            transition.syncTarget()
        }

        if (transition.targetHolder.value == target) {
            return
        }
        // An unfinished seek is completed by an animation that continues from the current fraction
        // toward 1.
        val fraction = transition.fraction
        if (fraction.floatValue < 1.0f) {
            val existing = transition.animation
            // An existing animation without a spec is left as it is
            if (existing == null || existing.spec != null) {
                val spec = existing?.spec
                if (existing != null && spec != null) {
                    // A spec-driven animation passes on its velocity at its current play time, so
                    // the hand-off keeps its speed.
                    velocity = spec.velocityAt(
                        existing.playTimeNanos,
                        existing.startVector,
                        SeekTransition.endVector,
                        existing.velocity ?: velocity
                    ) as Vector1D
                } else if (existing != null && existing.playTimeNanos != 0L) {
                    val durationNanos = existing.durationNanos
                    // Without a spec, velocity is one fraction per duration. For example, a
                    // 500,000,000 ns duration gives 0.5 s and a velocity of 2.0. Long.MIN_VALUE
                    // means unset, so the total duration is used instead, and a duration of zero
                    // or less keeps the default.
                    val seconds = (if (durationNanos == Long.MIN_VALUE) transition.totalDurationNanos else durationNanos) / 1E09F
                    if (!(seconds <= 0.0f)) {
                        velocity = Vector1D(1.0f / seconds)
                    }
                }
                val animation = existing ?: SeekAnimation()
                val startVector = animation.startVector
                animation.spec = null
                animation.finished = false
                animation.startFraction = fraction.floatValue
                startVector.set(0, fraction.floatValue)
                val duration = transition.totalDurationNanos
                animation.durationNanos = duration
                animation.playTimeNanos = 0L
                animation.velocity = velocity
                // Only the remaining part of the fraction is timed. For example, a fraction of
                // 0.25 over 400,000,000 ns leaves 0.75 × 400,000,000 = 300,000,000 ns.
                animation.remainingNanos = ((1.0 - fraction.floatValue) * duration).roundToLong()
                transition.animation = animation
            }
        }
        transition.runAnimation()

        // Once the animation has run, the target becomes the new initial state and the fraction
        // returns to 0, ready for the next seek.
        transition.setInitialState(target)
        transition.updateFraction(0.0f)
        core.onTransitionEnd()
        transition.finishSeek()
    }

    private suspend fun emitSnapshots(collector: FlowCollector<Any?>, block: () -> Any?) {
        val reader = SnapshotReader(27)
        val tracker = SnapshotReadTracker(3)
        tracker.readObserver = ReadHook(12, tracker)
        val applyObserver = ApplyHook(9, tracker)
        // The apply observer is added under the global lock, so concurrent registrations do not
        // lose each other's entries.
        SnapshotGlobals.advance(SnapshotGlobals.noOp)
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
        }
        tracker.applyHandle = ApplyHandle(11, applyObserver)
        reader.tracker = tracker
        // A channel with capacity 1 keeps at most one buffered change signal, so changes that
        // arrive while a value is being computed lead to a single recompute.
        val changes = Channel<Any?>(1)
        try {
            var last = reader.read(changes, block)
            collector.emit(last)
            // The loop ends only by an exception, including cancellation of the collecting
            // coroutine. Equal consecutive results are not emitted again.
            while (true) {
                changes.receive()
                val next = reader.read(changes, block)
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } catch (e: Throwable) {
            // On any exit, tracking stops and the tracker is disposed and cleared before the
            // exception is rethrown to the collector.
            val current = reader.tracker as ReadTracker?
            current?.stopTracking(changes)
            val disposing = reader.tracker as ReadTracker?
            if (disposing == null) {
                ComposeChecks.fail("Called dispose on a manager that has been disposed of")
            }
            disposing!!.dispose()
            reader.tracker = null
            throw e
        }
    }

    private suspend fun submitTrimmed(api: ChatCtrlApi, text: String, snackbarHost: SnackbarHostState) {
        val result = runCatching {
            // Surrounding whitespace is removed before sending.
            val trimmed = text.trim()
            ChatCtrlApi.runRequest(TextRequest(api, trimmed, 3))
            Unit
        }
        // Success ends silently; only a failure shows a snackbar, with its text from
        // ErrorMessages.describe.
        val error = result.exceptionOrNull() ?: return
        snackbarHost.showSnackbar(ErrorMessages.describe(error))
    }
}
