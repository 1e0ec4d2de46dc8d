/*
 * Runs many small suspend lambda bodies through one class, with the numeric kind choosing which
 * body executes and the target holding the object that body works on. A caller goes through
 * invoke, which uses create to build a fresh instance and then runs invokeSuspend on it with a
 * Unit result. On the first pass a body sets started and passes this instance as the continuation
 * to a suspending call. If that call returns the COROUTINE_SUSPENDED marker, the body returns the
 * marker too. The coroutine machinery later calls invokeSuspend again with the outcome, and the
 * resumed branch reads it from result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import com.raldevex.chatctrl.R
import kotlin.coroutines.Continuation
import unnamed.CoroutineSignal as CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda as StdSuspendLambda
import org.json.JSONArray
import org.json.JSONObject
import org.matrix.rustcomponents.sdk.RecentEmoji
import org.matrix.rustcomponents.sdk.SsoHandler
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay
import unnamed.ClientRequest as HttpRequestTask
import unnamed.ClipSink as ClipboardAdapter
import unnamed.ConnectingState as QrGrantPending
import unnamed.DoneState as QrGrantDone
import unnamed.MatrixClientHolder as QrLoginGrant
import unnamed.ResultBox as HttpResponse
import unnamed.StartState as QrGrantFailed
import unnamed.TextChecks as StringChecks
import unnamed.ValueState as MutableFlag

// Several suspend lambda bodies share this class: [kind] selects the body and [started]
// marks a call that resumes after a suspension (for kinds 7 and 20 it carries a flag instead).
class SuspendStateLambda : StdSuspendLambda, Function2<Any?, Any?, Any?>, SuspendFunction2 {
    /**
     * Each body sets this right before it passes this instance as the continuation. A later resume
     * re-enters invokeSuspend on the same object, and it must take the resumed branch rather than
     * repeat the first-pass work.
     */
    var started: Boolean = false
    /**
     * Values 0 to 20 each select a body, and every other value falls to the last branch. create
     * turns any such other value into 21.
     */
    val kind: Byte
    /**
     * Each kind casts this to its own host type. Pairing a kind with the wrong host object throws
     * ClassCastException when the body runs.
     */
    val target: Any

    /**
     * The arity 2 passed to SuspendLambda matches the two-argument invoke below, whose second
     * argument is the completion.
     */
    constructor(target: Any, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Used for kind 7, where started carries the enabled flag from the moment of construction.
     */
    constructor(view: MapView, enabled: Boolean, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 7
        this.target = view
        this.started = enabled
    }

    /**
     * Builds a new instance for every run so that each coroutine has its own started state. The
     * value argument is ignored except for kind 20, where it must be a Boolean or the cast throws.
     * Kind 7 copies this instance's flag instead.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val host = this.target
        val enabled = this.started
        return when (this.kind.toInt()) {
            0 -> SuspendStateLambda(host as LoginSession, completion, 0)
            1 -> SuspendStateLambda(host as StateObserver, completion, 1)
            2 -> SuspendStateLambda(host as DeviceRepository, completion, 2)
            3 -> SuspendStateLambda(host as Transition, completion, 3)
            4 -> SuspendStateLambda(host as Awaitable, completion, 4)
            5 -> SuspendStateLambda(host as AnimatedHolder, completion, 5)
            6 -> SuspendStateLambda(host as QrLoginGrant, completion, 6)
            7 -> SuspendStateLambda(host as MapView, enabled, completion)
            8 -> SuspendStateLambda(host as OffsetState, completion, 8)
            9 -> SuspendStateLambda(host as AnimatorOwner, completion, 9)
            10 -> SuspendStateLambda(host as FloatAnimator, completion, 10)
            11 -> SuspendStateLambda(host as WorkOwner, completion, 11)
            12 -> SuspendStateLambda(host as ScopeOwner, completion, 12)
            13 -> SuspendStateLambda(host as PendingAction, completion, 13)
            14 -> SuspendStateLambda(host as SuspendRunner, completion, 14)
            15 -> SuspendStateLambda(host as TaskHost, completion, 15)
            16 -> SuspendStateLambda(host as SelectionManager, completion, 16)
            17 -> SuspendStateLambda(host as StreamHost, completion, 17)
            18 -> SuspendStateLambda(host as EmojiRepository, completion, 18)
            19 -> SuspendStateLambda(host as PendingCall, completion, 19)
            20 -> {
                val lambda = SuspendStateLambda(host as Context, completion, 20)
                lambda.started = value as Boolean
                lambda
            }

            else -> SuspendStateLambda(host as MutableFlag, completion, 21)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val res = Unit
        return when (this.kind.toInt()) {
            // The body for kind 7 never suspends, so whatever invokeSuspend returns is dropped and
            // Unit is always returned.
            7 -> {
                (create(p1, p2 as Continuation<*>) as SuspendStateLambda).invokeSuspend(Result.success(res))
                res
            }

            // Builds the instance directly instead of going through create, with the same result:
            // the Boolean argument becomes the flag that the kind 20 body applies.
            20 -> {
                val enabled = p1 as Boolean
                val lambda = SuspendStateLambda(this.target as Context, p2 as Continuation<*>?, 20)
                lambda.started = enabled
                lambda.invokeSuspend(Result.success(res))
                res
            }

            else -> (create(p1, p2 as Continuation<*>) as SuspendStateLambda).invokeSuspend(Result.success(res))
        }
    }

    /**
     * Returns either the body's value or the COROUTINE_SUSPENDED marker. The marker tells the
     * caller that the value will be delivered later through the completion.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val res: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        val host = this.target
        // Read once per pass, so writes to started later in the same pass only affect the next
        // resume.
        val resumed = this.started
        return when (this.kind.toInt()) {
            // Starts an SSO login and returns the URL of the resulting handler. On resume, the
            // handler arrives in result.
            0 -> {
                val session = host as LoginSession
                val obj: Any? =
                    if (resumed) result.getOrThrow() else {
                        // On the first pass this only rethrows a failure handed in before the body
                        // started.
                        result.getOrThrow()
                        // Without a chosen client this fails with a localized message built from a
                        // string resource.
                        val client =
                            session.client ?: throw IllegalStateException(
                                ResourceStrings.format(
                                    arrayOf<Any>(),
                                    0,
                                    AppContext.context,
                                    R.string.choose_a_server_first,
                                ),
                            )
                        val callbackScheme = "${session.config.urlScheme}://sso"

                        this.started = true
                        val handler = suspend { client.startSsoLogin(callbackScheme, null) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (handler === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return res
                        }
                        handler
                    }

                // obj is either the value returned at once or the one delivered on resume. The
                // handler is stored on the session before its URL is returned, so later steps can
                // reach it.
                val ssoHandler = obj as SsoHandler
                session.ssoHandler = ssoHandler
                ssoHandler.url()
            }

            // Collects the observer's stream into a collector that shares three fresh refs with
            // the owning observer. Unit is returned only once collection finishes.
            1 -> {
                val observer = host as StateObserver
                result.getOrThrow()
                if (!resumed) {
                    val firstRef = ValueRef()
                    val secondRef = ValueRef()
                    val thirdRef = ValueRef()
                    val stream = observer.source.stream()

                    val collector = ValueCollector(2).also { valueCollector ->
                        valueCollector.first = firstRef
                        valueCollector.second = secondRef
                        valueCollector.third = thirdRef
                        valueCollector.owner = observer
                    }

                    this.started = true
                    if (stream.collect(collector, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Fetches the account's device list over HTTP and turns it into sorted DeviceInfo
            // objects. On resume, the HttpResponse comes back through result.
            2 -> {
                val repository = host as DeviceRepository
                val nwCallRes =
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        this.started = true
                        val nwClient = repository.session
                        // A GET request with no body, sent through the repository's session.
                        val task = HttpRequestTask(nwClient, "/_matrix/client/v3/devices", null, false, "GET", null)
                        // The request runs on the background dispatcher, and a suspension there
                        // suspends this body.
                        val response = Dispatch.runOn(BackgroundDispatcher.instance, task, this)
                        if (response === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return res
                        }
                        response
                    }
                // The body must be a JSONObject, or the cast throws. A missing "devices" array
                // gives an empty list rather than an error.
                val jsonObject = (nwCallRes as HttpResponse).body as JSONObject
                val devicesJson = jsonObject.optJSONArray("devices") ?: JSONArray()
                val deviceList = ArrayList<DeviceInfo>()
                for (i in 0 until devicesJson.length()) {
                    val deviceJson = devicesJson.getJSONObject(i)
                    val deviceId = deviceJson.getString("device_id")
                    // optString yields an empty string for a missing key, so both a missing and a
                    // blank name end up as null.
                    val displayName = deviceJson.optString("display_name").takeUnless { StringChecks.isBlank(it) }
                    val lastSeenIp = deviceJson.optString("last_seen_ip").takeUnless { StringChecks.isBlank(it) }
                    // optLong yields 0 for a missing key, so 0 or any negative timestamp becomes
                    // null, while a value such as 1234 is kept.
                    val lastSeenTs = deviceJson.optLong("last_seen_ts").takeIf { it > 0L }
                    val keyId = deviceJson.getString("device_id")
                    // Marks the entry whose id equals the session's own device id, so at most the
                    // matching entries are flagged as current.
                    val current = keyId == repository.session.deviceId
                    deviceList.add(
                        DeviceInfo().apply {
                            this.deviceId = deviceId
                            this.displayName = displayName
                            this.lastSeenIp = lastSeenIp
                            this.lastSeenTs = lastSeenTs
                            this.isCurrent = current
                        },
                    )
                }

                // Returns a new sorted list, leaving deviceList unchanged. The order comes from
                // SelectorComparator with the given selector.
                deviceList.sortedWith(SelectorComparator(1).also { comparator -> comparator.selector = ValueSelector(8) })
            }

            // Moves the transition to its primary target and finishes with Unit once the move
            // completes.
            3 -> {
                result.getOrThrow()
                if (!resumed) {
                    val transition = host as Transition
                    this.started = true
                    if (transition.moveTo(TransitionTarget.PRIMARY, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Waits on the awaitable through AwaitSupport and returns Unit after it completes.
            4 -> {
                result.getOrThrow()
                if (!resumed) {
                    val awaitable = host as Awaitable
                    this.started = true
                    if (AwaitSupport.await(awaitable, null, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Animates the holder's value to 0 with a spring spec, and returns Unit once the
            // animation ends or resumes.
            5 -> {
                val holder = host as AnimatedHolder
                result.getOrThrow()
                if (!resumed) {
                    val animated = holder.animation as AnimatedValue
                    val spec = Springs.create(0.0f, 400.0f, 0.5f, 1)
                    this.started = true
                    if (Animations.animateState(animated, 0.0f, spec, true, null, this, 8) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Drives the QR login grant's state from pending to either done or failed. The stored
            // task is cleared on every path that leaves this body.
            6 -> {
                val grant = host as QrLoginGrant
                var failure: Throwable? = null
                if (!resumed) {
                    result.getOrThrow()
                    // The pending state is set before the handler is created, so observers see
                    // progress even if generation throws.
                    grant.state.replace(null, QrGrantPending)
                    try {
                        val task =
                            grant.session.client.newGrantLoginWithQrCodeHandler().generate(QrGrantProgressListener().also { listener ->
                                listener.owner = grant
                            })
                        // The task is kept on the grant while the wait is in flight, so other code
                        // can reach it.
                        grant.task = task
                        this.started = true
                        if (suspend { task.wait() }.startCoroutineUninterceptedOrReturn(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return res
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // On resume, a failure of the wait arrives inside result and is captured the
                    // same way.
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // A failure while publishing the done state is handled like a failed wait.
                        grant.state.replace(null, QrGrantDone)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    grant.task = null
                    return Unit
                }
                // The finally block clears the task even if setting the failed state throws.
                // Otherwise the original failure is rethrown to the caller.
                try {
                    grant.state.replace(null, QrGrantFailed)
                    throw failure
                } finally {
                    grant.task = null
                }
            }

            // Here the flag is the enabled value: true applies the inverted tile colour filter,
            // and false removes any filter. invalidate makes the map redraw with the change.
            7 -> {
                result.getOrThrow()
                val mapView = host as MapView
                val overlay = mapView.overlayManager.tilesOverlay
                overlay.setColorFilter(if (resumed) TilesOverlay.INVERT_COLORS else null)
                mapView.invalidate()
                return Unit
            }

            // Animates the state's current offset to 0 with a spring spec. An AnimationStep tied
            // to the owner receives each step.
            8 -> {
                val offsetState = host as OffsetState
                result.getOrThrow()
                if (!resumed) {
                    this.started = true
                    val offset =
                        offsetState.offset()
                    val spec = Springs.create(0.75f, 500.0f, null, 4)
                    val step = AnimationStep(25).also { animationStep -> animationStep.owner = offsetState }
                    if (Animations.animateValue(offset, 0.0f, spec, step, this, 4) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Animates the owner's animator to 0 and returns Unit when it finishes.
            9 -> {
                result.getOrThrow()
                if (!resumed) {
                    val animator = (host as AnimatorOwner).animator
                    this.started = true
                    if (FloatAnimator.animateTo(animator, 0.0f, null, this, 14) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Same as kind 9, except that the host itself is the animator.
            10 -> {
                result.getOrThrow()
                if (!resumed) {
                    val animator = host as FloatAnimator

                    this.started = true
                    if (FloatAnimator.animateTo(animator, 0.0f, null, this, 14) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // The result of runScoped is returned unchanged, so a suspension marker passes
            // straight through. On resume, the delivered value is returned instead of Unit.
            11 -> {
                val value = result.getOrThrow()
                if (!resumed) {
                    val work = (host as WorkOwner).work
                    this.started = true
                    return Scopes.runScoped(ScopedTask(work, null, 1), this)
                }
                value
            }

            // Waits 200 ms and then cancels the owner's scope. The cancel runs both when the delay
            // finishes at once and after a resume.
            12 -> {
                result.getOrThrow()
                if (!resumed) {
                    this.started = true
                    if (Timing.delayFor(200L, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                Scopes.cancel((host as ScopeOwner).scope, null)
                return Unit
            }

            // Runs the pending action with this instance as the continuation, and returns Unit
            // once it completes.
            13 -> {
                result.getOrThrow()
                if (!resumed) {
                    this.started = true
                    if ((host as PendingAction).execute(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Runs the runner once and returns Unit after it completes.
            14 -> {
                result.getOrThrow()
                if (!resumed) {
                    this.started = true
                    if ((host as SuspendRunner).runOnce(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Runs a ControllerTask for the host inside a new scope, and returns Unit once that
            // scope finishes.
            15 -> {
                result.getOrThrow()
                if (!resumed) {
                    this.started = true
                    if (Scopes.runScoped(ControllerTask(host as TaskHost, null, 5), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Cuts the selected text. It only acts when the selection is not collapsed, the field
            // is editable, and the transformation is not masked.
            16 -> {
                val manager = host as SelectionManager
                result.getOrThrow()
                if (!resumed) {
                    val cutText = if (!Ranges.isCollapsed(manager.value().selection) && manager.isEditable() && manager.transformation !is MaskedTransformation) {
                        val selected = TextValues.selectedText(manager.value())
                        // The text before and after the selection are joined to form the value
                        // without the selected part.
                        val anchor = TextValues.textBefore(manager.value(), manager.value().text.raw.length)
                        val focus = TextValues.textAfter(manager.value(), manager.value().text.raw.length)
                        val builder = TextBuilder(anchor)
                        builder.append(focus)
                        val remaining = builder.build()

                        // The caret collapses at the old selection start. For example, a selection
                        // from 3 to 7 leaves the caret at 3.
                        val start = Ranges.start(manager.value().selection)
                        val newValue =
                            SelectionManager.createValue(remaining, RangeFactory.of(start, start))
                        manager.onValueChange.invoke(newValue)
                        manager.setHandleState(HandleMode.None)
                        // Forces the next history snapshot, so the cut becomes its own undo step.
                        manager.history.forceNextSnapshot = true
                        selected
                    } else {
                        null
                    }
                    // The removed text goes to the clipboard only when one is present. setClip is
                    // not checked for suspension, and the body returns Unit right after it.
                    if (cutText != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val entry = ClipEntries.from(cutText)
                            this.started = true
                            (clipboard as ClipboardAdapter).setClip(entry)
                            return Unit
                        }
                    }
                }
                return Unit
            }

            17 -> {
                result.getOrThrow()
                if (!resumed) {
                    val streamHost = host as StreamHost
                    this.started = true
                    // Holds the latest value seen by the collector that is created next.
                    val homeEmoji = LatestValue()
                    SharedStream.collectInto(
                        streamHost.hub.stream,
                        EventCollector(5).apply {
                            latest = homeEmoji
                            owner = streamHost
                        },
                        this,
                    )
                    // The collection never completes normally, so this call always reports a suspension.
                    return res
                }
                return Unit
            }

            // Loads the client's recent emojis and returns only their emoji strings, in the order
            // received.
            18 -> {
                val recentEmojis =
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        this.started = true
                        val client2 = (host as EmojiRepository).session.client
                        val emojis = suspend { client2.getRecentEmojis() }.startCoroutineUninterceptedOrReturn(this)
                        if (emojis === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return res
                        }
                        emojis
                    }
                val list = mutableListOf<String>()
                // result must hold an Iterable of RecentEmoji, whether the value came back at once
                // or on resume.
                for (element in (recentEmojis as Iterable<RecentEmoji>)) {
                    list.add(element.emoji)
                }
                list
            }

            // Invokes the pending call and returns Unit after it completes.
            19 -> {
                result.getOrThrow()
                if (!resumed) {
                    this.started = true
                    if ((host as PendingCall).invoke(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                return Unit
            }

            // Enables or disables the RescheduleReceiver component according to the flag, without
            // suspending.
            20 -> {
                result.getOrThrow()
                ComponentToggle.setEnabled(host as Context, RescheduleReceiver::class.java, resumed)
                return Unit
            }

            else -> {
                // Used for kind 21 and any other kind: after an 8000 ms delay, the flag is set to
                // true.
                result.getOrThrow()
                if (!resumed) {
                    this.started = true
                    if (Timing.delayFor(8000L, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res
                    }
                }
                (host as MutableFlag).setValue(true)
                return Unit
            }
        }
    }
}
