/*
 * Runs seventeen coroutine bodies in one class, chosen by label. They cover sending a Matrix
 * sticker event, counting successful store calls, running pointer gesture blocks, starting a text
 * input session, scrolling the cursor into view, streaming a database query on table invalidation,
 * acting on a room and refreshing it, opening a pending room target, making an authenticated HTTP
 * call to the homeserver, collecting app events, restoring a session, running an image interceptor
 * chain, running a recomposer, repeating a block with the lifecycle, and dispatching drag deltas.
 * A caller builds an instance with one of the constructors. invoke then asks create for a fresh
 * copy of the captured fields and runs invokeSuspend on that copy. Each body keeps its suspension
 * state in the same five object fields and the resumed flag, so a resumption re-enters the same
 * label.
 */
package unnamed

import android.graphics.Matrix
import android.view.inputmethod.CursorAnchorInfo

import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcherRef
import kotlinx.coroutines.sync.Mutex as RunLock
import unnamed.CancellableContinuationImpl as CancellableWaiter
import unnamed.ExceptionHandler as LoadListener
import unnamed.FlowCollector2 as Collector
import unnamed.ImageSize as SizeSpec
import unnamed.LoadRequest as ImageRequestSpec
import unnamed.LoadedImage as PlaceholderKey
import unnamed.RequestExecutor as LoaderCore

import com.raldevex.chatctrl.R

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject
import org.matrix.rustcomponents.sdk.Room

import kotlin.LazyThreadSafetyMode as LazyMode
import unnamed.TextLayoutSpec as InputState
import unnamed.TextLayoutSpec as TextValue

/**
 * invokeSuspend is called once with resumed false to do setup, and it may return the suspended
 * marker. If it suspended, it is called again with resumed true, and that call only checks the
 * result and runs cleanup. The values that cleanup needs are stored in stateHolder or fourthArg
 * before the suspension point. The 2 passed to the superclass matches the two-argument invoke from
 * BinaryFunction.
 */
class StickerSendCoroutine : SuspendLambdaBase, BinaryFunction {
    // Selects which of the merged suspend blocks this instance runs.
    @JvmField
    val label: Byte

    /**
     * secondArg, thirdArg and firstArg hold the captured arguments, and the last constructor
     * argument always lands in firstArg. stateHolder holds either the first of five arguments or
     * the receiver scope that create stores. Several bodies overwrite it with a value they need
     * after resuming, such as a job, a ValueRef or a DragScope.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val firstArg: Any?

    @JvmField
    var stateHolder: Any? = null

    /**
     * fourthArg holds the first of four arguments or the second of five. Labels 4, 10, 11 and 16
     * overwrite it before suspending with the Room, the observer handle, the observer reference or
     * the current drag ValueRef, which their resumed branch reads back.
     */
    @JvmField
    var fourthArg: Any? = null

    // Set once the block has suspended; in block 6 it allows non-2xx responses instead.
    @JvmField
    var resumed: Boolean = false

    /**
     * Builds the label 11 body. It returns at once on a destroyed lifecycle, otherwise registers a
     * lifecycle observer that is given the scope and block, and suspends until its waiter resumes.
     */
    constructor(
        lifecycle: LifecycleHost?,
        scope: ScopeHandle?,
        block: LaunchedBlock?,
        completion: ContinuationRef?,
    ) : super(2, completion) {
        label = 11
        secondArg = lifecycle
        thirdArg = scope
        firstArg = block
    }

    /**
     * Builds the label 6 body. path is appended to the homeserver URL, body is written as the
     * request entity only when it is non-null, and method is the HTTP method string.
     */
    constructor(
        session: MatrixSession?,
        path: String?,
        body: JSONObject?,
        allowErrors: Boolean,
        method: String?,
        completion: ContinuationRef?,
    ) : super(2, completion) {
        label = 6
        fourthArg = session
        secondArg = path
        thirdArg = body
        // This can reuse the resumed field because label 6 never suspends, so the field is never
        // needed as a resumption marker there. create copies it through, so the fresh instance
        // keeps the same setting.
        resumed = allowErrors
        firstArg = method
    }

    /**
     * Generic constructor for labels whose bodies need three captured values. arg1, arg2 and arg3
     * go to secondArg, thirdArg and firstArg in that order.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: ContinuationRef?,
        variant: Byte,
    ) : super(2, completion) {
        label = variant
        secondArg = arg1
        thirdArg = arg2
        firstArg = arg3
    }

    /**
     * Generic constructor for four captured values. arg1 goes to fourthArg, and the rest fill
     * secondArg, thirdArg and firstArg in order.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: ContinuationRef?,
        variant: Byte,
    ) : super(2, completion) {
        label = variant
        fourthArg = arg1
        secondArg = arg2
        thirdArg = arg3
        firstArg = arg4
    }

    /**
     * Generic constructor for five captured values. The only difference from the four-value form
     * is that arg1 goes to stateHolder, which these labels then read as a captured value rather
     * than as a receiver scope.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: ContinuationRef?,
        variant: Byte,
    ) : super(2, completion) {
        label = variant
        stateHolder = arg1
        fourthArg = arg2
        secondArg = arg3
        thirdArg = arg4
        firstArg = arg5
    }

    /**
     * Builds the label 5 body. flag is kept in resumed and passed unchanged to
     * RoomNavigation.openRoom, because label 5 never suspends and the field is free.
     */
    constructor(
        session: MatrixSession?,
        pendingState: MutableStateHolder?,
        flag: Boolean,
        navigation: NavHandle?,
        openState: MutableStateHolder?,
        fallbackState: MutableStateHolder?,
        completion: ContinuationRef?,
    ) : super(2, completion) {
        label = 5
        stateHolder = session
        fourthArg = pendingState
        resumed = flag
        secondArg = navigation
        thirdArg = openState
        firstArg = fallbackState
    }

    /**
     * Label 12 body. It builds m.sticker event content from the StickerItem in fourthArg, adds a
     * thread or reply relation from secondArg and thirdArg, and sends it with the Room in
     * firstArg. It returns Unit once sendRaw completes, either directly or on resumption.
     */
    private fun sendStickerMessage(result: Any?): Any? {
        val threadId = secondArg as String?
        val sticker = fourthArg as StickerItem
        val replyId = thirdArg as String?
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val wasResumed = resumed
        if (wasResumed) {
            if (!wasResumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            // The content always carries the sticker body and url. The info object from the
            // sticker is added as a nested object rather than as a string.
            val message = org.json.JSONObject()
                .put("body", sticker.body)
                .put("url", sticker.url)
            // A null info falls back to an empty string and goes through the same parse. If
            // parsing throws, an empty object is used, so a malformed info never stops the send.
            val infoJson = try {
                org.json.JSONObject((sticker.info ?: ""))
            } catch (_: Throwable) {
                org.json.JSONObject()
            }
            val content = message.put("info", infoJson)
            // Example with threadId T and replyId null: rel_type m.thread, event_id T,
            // is_falling_back true, and in_reply_to T. With replyId R the fallback flag becomes
            // false and in_reply_to becomes R, while event_id stays T.
            if (threadId != null) {
                val rel = org.json.JSONObject()
                    .put("rel_type", "m.thread")
                    .put("event_id", threadId)
                    .put("is_falling_back", replyId == null)
                    .put("m.in_reply_to", org.json.JSONObject().put("event_id", replyId ?: threadId))
                content.put("m.relates_to", rel)
            } else if (replyId != null) {
                val rel = org.json.JSONObject()
                    .put("m.in_reply_to", org.json.JSONObject().put("event_id", replyId))
                content.put("m.relates_to", rel)
            }
            val room = firstArg as Room
            val body = content.toString()
            // resumed is set before sendRaw runs, so that if the send suspends, the later
            // invokeSuspend call takes the first branch and only checks the result.
            stateHolder = null
            resumed = true
            if (room.sendRaw("m.sticker", body, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Label 13 body. It runs a store call on the IO dispatcher for the sticker's id. Success
     * increments the IntState in thirdArg, and a failure is turned into error text for the
     * callback in firstArg.
     */
    private fun updateRetryCount(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val wasResumed = resumed
        val done = UnitValue.INSTANCE
        val outcome: Any?
        if (wasResumed) {
            if (!wasResumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            outcome = try {
                ResultSupport.throwOnFailure(result)
                done
            } catch (e: Throwable) {
                ResultSupport.createFailure(e)
            }
        } else {
            ResultSupport.throwOnFailure(result)
            val store = fourthArg as StickerStore
            val sticker = secondArg as StickerItem
            outcome = try {
                // The id is read inside the try, so a failure there is captured as a failure
                // result like any error from the store call.
                val stickerId = sticker.id
                stateHolder = null
                resumed = true
                val call = CoroutineLaunch.withContext(
                    DispatcherSet.io,
                    LaunchedBlock(store, stickerId, null, 9.toByte()),
                    this,
                )
                // Any non-suspended result from withContext is collapsed to Unit, so only success
                // or failure matters to the code below.
                if ((if (call !== suspended) done else call) === suspended) {
                    return suspended
                }
                done
            } catch (e: Throwable) {
                ResultSupport.createFailure(e)
            }
        }
        val counter = thirdArg as IntState
        // Example: counter at 2. A success leaves outcome as Unit, so the counter becomes 3. A
        // failure leaves it at 2 and passes ErrorText.from(error) to onError instead.
        if (outcome !is ResultFailure) {
            counter.setIntValue(counter.getIntValue() + 1)
        }
        val onError = firstArg as UnaryFunction
        val error = ResultInspector.exceptionOrNull(outcome)
        if (error != null) {
            onError.invoke(ErrorText.from(error))
        }
        return done
    }

    /**
     * Label 14 body. It builds a GestureBlock from the scope, text field controller, offset state
     * and wrapper, runs it through GestureSupport.runPointerBlock on the GestureScope, and returns
     * Unit when that finishes.
     */
    private fun sendWithRetry(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val wasResumed = resumed
        if (wasResumed) {
            if (!wasResumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val scope = stateHolder as ScopeHandle
            val gestureScope = fourthArg as GestureScope
            // The trailing null and 2 are passed through to GestureBlock unchanged. The block
            // receives the scope captured in stateHolder, not the gesture scope.
            val block = GestureBlock(
                scope,
                secondArg as TextFieldController,
                thirdArg as OffsetState,
                firstArg as GestureScopeWrapper,
                null,
                2.toByte(),
            )
            resumed = true
            if (GestureSupport.runPointerBlock(gestureScope, block, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Label 15 body. It is like label 14, but it wraps the GestureScope in a new
     * GestureScopeWrapper and runs a TrackingGestureBlock with the two callbacks and the drag
     * handler.
     */
    private fun collectRoomState(result: Any?): Any? {
        val gestureScope = fourthArg as GestureScope
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val wasResumed = resumed
        if (wasResumed) {
            if (!wasResumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val scope = stateHolder as ScopeHandle
            val wrapper = GestureScopeWrapper(gestureScope)
            val block = TrackingGestureBlock(
                scope,
                wrapper,
                secondArg as UnaryFunction,
                thirdArg as DragHandler,
                firstArg as UnaryFunction,
                null,
            )
            resumed = true
            if (GestureSupport.runPointerBlock(gestureScope, block, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Rebuilds an instance of the same label from the captured fields, so every invoke runs on its
     * own fresh state. For most labels, value is stored in stateHolder as the receiver scope.
     * Labels 1, 2, 5, 9 and 11 ignore value because their bodies take stateHolder or the scope
     * from the captured arguments.
     */
    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        val variant = label
        val last = firstArg
        val third = thirdArg
        val second = secondArg
        when (variant.toInt()) {
            0 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as TextInputHost?, second as SessionCallback?,
                    third as TextInputSessionHolder?, last as InputState?, completion, 0.toByte(),
                )
                // Label 0 reads this scope to launch its side job. The same pattern holds for
                // every branch that assigns value after construction.
                coroutine.stateHolder = value
                return coroutine
            }
            1 -> return StickerSendCoroutine(
                stateHolder as TextLayoutHolder?, fourthArg as MutableStateHolder?, second as TextDelegate?,
                third as TextStyleSpec?, last as ImeOptions?, completion, 1.toByte(),
            )
            2 -> return StickerSendCoroutine(
                stateHolder as ViewportRequester?, fourthArg as TextValue?, second as TextLayoutHolder?,
                third as LayoutResultHolder?, last as OffsetMapping?, completion, 2.toByte(),
            )
            3 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as WorkDatabase_Impl?, second as Collector?,
                    third as Array<String>?, last as QueryCallable?, completion, 3.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            4 -> {
                val coroutine = StickerSendCoroutine(
                    second as MatrixSession?, third as RoomSummary?, last as BinaryFunction?, completion, 4.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            // The resumed flag is copied into the new instance as the openRoom flag rather than as
            // a resumption marker.
            5 -> return StickerSendCoroutine(
                stateHolder as MatrixSession?, fourthArg as MutableStateHolder?, resumed,
                second as NavHandle?, third as MutableStateHolder?, last as MutableStateHolder?, completion,
            )
            // resumed carries the allow-non-2xx setting into the copy.
            6 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as MatrixSession?, second as String?, third as JSONObject?, resumed,
                    last as String?, completion,
                )
                coroutine.stateHolder = value
                return coroutine
            }
            7 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as MutableStateHolder?, second as MutableStateHolder?,
                    third as EventTarget?, last as MutableStateHolder?, completion, 7.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            8 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as SessionRestorer?, second as ByteArray?,
                    third as MutableStateHolder?, last as MutableStateHolder?, completion, 8.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            9 -> return StickerSendCoroutine(
                stateHolder as ImageRequestSpec?, fourthArg as LoaderCore?, second as SizeSpec?,
                third as LoadListener?, last as PlaceholderKey?, completion, 9.toByte(),
            )
            10 -> {
                val coroutine = StickerSendCoroutine(
                    second as RecomposeCoordinator?, third as RecomposeBlock?, last as FrameTicker?,
                    completion, 10.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            11 -> {
                val lifecycle = second as LifecycleHost?
                return StickerSendCoroutine(lifecycle, third as ScopeHandle?, last as LaunchedBlock?, completion)
            }
            12 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as StickerItem?, second as String?, third as String?, last as Room?,
                    completion, 12.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            13 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as StickerStore?, second as StickerItem?, third as IntState?,
                    last as UnaryFunction?, completion, 13.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            14 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as GestureScope?, second as TextFieldController?, third as OffsetState?,
                    last as GestureScopeWrapper?, completion, 14.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            15 -> {
                val coroutine = StickerSendCoroutine(
                    fourthArg as GestureScope?, second as UnaryFunction?, third as DragHandler?,
                    last as UnaryFunction?, completion, 15.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
            else -> {
                val coroutine = StickerSendCoroutine(
                    second as DragController?, third as ScrollAxis?, last as ValueRef?, completion, 16.toByte(),
                )
                coroutine.stateHolder = value
                return coroutine
            }
        }
    }

    /**
     * Entry point used by the coroutine machinery. It creates a fresh instance and starts it with
     * Unit as the initial result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = label
        val done = UnitValue.INSTANCE
        when (variant.toInt()) {
            // Labels 0 and 7 report suspended whatever their first run returns. Label 0 only ends
            // by throwing, and label 7 keeps collecting a shared flow, so neither has a value to
            // hand back.
            0, 7 -> {
                (create(scope as ScopeHandle?, completion as ContinuationRef?) as StickerSendCoroutine).invokeSuspend(done)
                return CoroutineSignal.COROUTINE_SUSPENDED
            }
            // Label 5 never suspends, so Unit is returned directly after the body runs.
            5 -> {
                (create(scope as ScopeHandle?, completion as ContinuationRef?) as StickerSendCoroutine).invokeSuspend(done)
                return done
            }
            1, 2, 3, 4, 6, 8, 9, 10, 11, 12, 13, 14, 15 ->
                return (create(scope as ScopeHandle?, completion as ContinuationRef?) as StickerSendCoroutine)
                    .invokeSuspend(done)
            else ->
                return (create(scope as DragScope?, completion as ContinuationRef?) as StickerSendCoroutine)
                    .invokeSuspend(done)
        }
    }

    /**
     * Dispatches on label. Each branch follows the same two-phase scheme: setup when resumed is
     * false, then result check and cleanup when resumed is true.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                // Label 0 starts a platform text input session on the host view, publishes it in
                // sessionHolder, and waits in host.startInput. Every exit path clears
                // sessionHolder.session and rethrows, so the body never returns a value.
                val sessionHolder = thirdArg as TextInputSessionHolder
                val host = fourthArg as TextInputHost
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                val failure: Throwable
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a resumption, a success still becomes NothingValueException, and a
                    // failure keeps its own exception. Both reach the cleanup below.
                    failure = try {
                        ResultSupport.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = stateHolder as ScopeHandle
                    // The InputMethodAccess comes from the shared factory applied to the host
                    // view. The same instance is given to the session, the cursor anchor
                    // controller and the launched block.
                    val inputManager = InputManagerFactory.create.invoke(host.view) as InputMethodAccess
                    val context = host.view
                    val viewModel = firstArg as InputState
                    val inputCallbacks = InputCallbacks(viewModel)
                    val session = TextInputSession()
                    session.view = context
                    session.inputMethodManager = inputManager
                    session.onEditCommand = CommandCallback(21.toByte())
                    session.onImeActionPerformed = CommandCallback(22.toByte())
                    // The session starts with an empty text value and default IME options. The
                    // live values are expected to arrive through the callback or later updates.
                    session.state = TextValue(TextRanges.ZERO, 4, "")
                    session.imeOptions = ImeOptions.DEFAULT
                    session.connections = ArrayList<Any?>()
                    val lazyMode = LazyMode.NONE
                    val initializer = LazyInitializer(26.toByte())
                    initializer.owner = session
                    // The base input connection is built lazily on first use, with the session as
                    // the initializer's owner.
                    session.baseInputConnection = RuntimeHelpers.lazyOf(lazyMode, initializer)
                    session.cursorAnchorController = CursorAnchorController().apply {
                        callbacks = inputCallbacks
                        inputMethodManager = inputManager
                        lock = Any()
                        builder = CursorAnchorInfo.Builder()
                        matrixValues = MatrixValues.create()
                        matrix = Matrix()
                    }
                    // A side job with sessionHolder and the input manager is launched in the
                    // receiver scope before the session is published. It therefore belongs to the
                    // same scope and is cancelled along with it.
                    CoroutineLaunch.launch(scope, null, null, LaunchedBlock(sessionHolder, inputManager, null, 0.toByte()), 3)
                    (secondArg as SessionCallback?)?.invoke(session)
                    sessionHolder.session = session
                    failure = try {
                        resumed = true
                        // If startInput throws without suspending, the catch captures the error
                        // and the same cleanup runs.
                        host.startInput(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Clearing here keeps the holder from pointing at a session whose input request
                // has ended, whether it ended by failure or cancellation.
                sessionHolder.session = null
                throw failure
            }
            1 -> {
                // Label 1 observes the state in fourthArg as a flow and collects every emission
                // with the layout holder, delegate, style and IME options. LayoutCleanup.release
                // runs on all three exits: a setup failure, a failed resumption and a normal end.
                val layoutHolder = stateHolder as TextLayoutHolder
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        LayoutCleanup.release(layoutHolder)
                        throw e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    try {
                        val state = fourthArg as MutableStateHolder
                        val reader = StateReadBlock(17.toByte())
                        reader.state = state
                        // The reader block reads the state, so the flow emits again each time the
                        // observed state changes.
                        val flow = FlowBuilders.observeState(reader)
                        val delegate = secondArg as TextDelegate
                        val style = thirdArg as TextStyleSpec
                        val imeOptions = firstArg as ImeOptions
                        val collector = CollectorBlock(1.toByte())
                        collector.first = layoutHolder
                        collector.second = delegate
                        collector.third = style
                        collector.fourth = imeOptions
                        resumed = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        LayoutCleanup.release(layoutHolder)
                        throw e
                    }
                }
                LayoutCleanup.release(layoutHolder)
                return UnitValue.INSTANCE
            }
            2 -> {
                val done = UnitValue.INSTANCE
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Label 2 finds the cursor rectangle at the end of the selection and asks the
                    // requester to bring it into view.
                    val requester = stateHolder as ViewportRequester
                    val value = fourthArg as TextValue
                    val measureInfo = (secondArg as TextLayoutHolder).layout
                    val layoutResult = (thirdArg as LayoutResultHolder).result
                    val offsetMapping = firstArg as OffsetMapping
                    resumed = true
                    // The selection end is an offset in the original text, so it is mapped into
                    // the transformed text before the layout is queried.
                    var offset = offsetMapping.originalToTransformed(TextRanges.end(value.selection))
                    val rect: Bounds
                    // Example: a transformed text of length 5. Offset 3 uses its own cursor
                    // rectangle, and offset 5 is past the last character, so offset 4 is used. An
                    // empty text gives offset 0, which takes the fallback rectangle.
                    if (offset < layoutResult.input.text.chars.length) {
                        rect = layoutResult.getCursorRect(offset)
                    } else if (offset != 0) {
                        offset--
                        rect = layoutResult.getCursorRect(offset)
                    } else {
                        // The computed size is packed into a Long, and its low 32 bits are taken
                        // as the height. The fallback is a rectangle one unit wide at the origin
                        // with that height.
                        val height = (TextSizing.computeSize(measureInfo.style, measureInfo.density, measureInfo.fontResolver)
                            and 0xffffffffL).toInt().toFloat()
                        rect = Bounds(0.0f, 0.0f, 1.0f, height)
                    }
                    val call = requester.bringIntoView(rect, this)
                    // A completed bringIntoView result is treated as Unit, and only the suspended
                    // marker is propagated.
                    if ((if (call !== suspended) done else call) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            3 -> {
                // Label 3 turns table invalidations into a stream of query results. An observer
                // feeds change signals into a channel, a launched block reruns the query for each
                // signal, and the results are emitted into the collector.
                val database = fourthArg as WorkDatabase_Impl
                val done = UnitValue.INSTANCE
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = stateHolder as ScopeHandle
                    val signals = Channels.create(-1, 6, null)
                    val tables = thirdArg as Array<String>
                    val observer = InvalidationObserver(3.toByte())
                    observer.channel = signals
                    observer.tables = tables
                    // An initial signal is queued before anything is launched, so the query runs
                    // once immediately even if no table ever changes.
                    signals.offer(done)
                    // Running this flow inside a transaction context fails through
                    // TransactionErrors instead of starting the query loop.
                    if (scope.getCoroutineContext().get(TransactionElement.Key) != null) {
                        TransactionErrors.flowInTransaction()
                        return null
                    }
                    // The query dispatcher is created from the database's internal query executor
                    // on first use and cached under the QueryDispatcher key. Later flows reuse the
                    // same dispatcher.
                    val backingFieldMap = database.backingFieldMap
                    var dispatcher = backingFieldMap.get("QueryDispatcher")
                    if (dispatcher == null) {
                        val executor = database.internalQueryExecutor
                        if (executor == null) {
                            Checks.throwUninitialized("internalQueryExecutor")
                            throw NullPointerException()
                        }
                        dispatcher = ExecutorSupport.asDispatcher(executor)
                        backingFieldMap.put("QueryDispatcher", dispatcher)
                    }
                    val queryDispatcher = dispatcher as CoroutineDispatcherRef
                    val results = Channels.create(0, 7, null)
                    val query = firstArg as QueryCallable
                    // The invalidation block runs on the query dispatcher, and the observer,
                    // signal channel, query and results channel are passed in together.
                    CoroutineLaunch.launch(
                        scope, queryDispatcher, null,
                        InvalidationBlock(database, observer, signals, query, results, null), 2,
                    )
                    val collector = secondArg as Collector
                    resumed = true
                    // Forwards every item from the results channel to the collector. Unit is
                    // returned only after that forwarding completes.
                    val call = FlowSupport.emitAllFrom(collector, results, true, this)
                    if ((if (call !== suspended) done else call) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            4 -> {
                // Label 4 opens the room with this id, runs the action on it, closes the room, and
                // then always calls refreshRoom.
                val roomId = (thirdArg as RoomSummary).roomId
                val session = secondArg as MatrixSession
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (!wasResumed) {
                    ResultSupport.throwOnFailure(result)
                    val action = firstArg as BinaryFunction
                    try {
                        // A null room skips the action but still reaches refreshRoom below.
                        val room = session.getRoom(roomId)
                        if (room != null) {
                            try {
                                stateHolder = null
                                // The room is kept in fourthArg so that the resumed branch can
                                // close it after the action completes.
                                fourthArg = room
                                resumed = true
                                if (action.invoke(room, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                // On a failure the room is closed with that exception passed
                                // along, and the exception then propagates to the outer catch.
                                AutoCloseSupport.closeFinally(room, e)
                                throw e
                            }
                            AutoCloseSupport.closeFinally(room, null)
                        }
                    } catch (e: Throwable) {
                        // The failure value is not used, so any error from getRoom, the action or
                        // closing is absorbed here, and the refresh still runs.
                        ResultSupport.createFailure(e)
                    }
                } else {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val room = fourthArg as Room
                    try {
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // On resumption the room is closed with the action's failure if there
                            // was one, or with null on success.
                            AutoCloseSupport.closeFinally(room, e)
                            throw e
                        }
                        AutoCloseSupport.closeFinally(room, null)
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                }
                session.refreshRoom(roomId)
                return UnitValue.INSTANCE
            }
            5 -> {
                val done = UnitValue.INSTANCE
                ResultSupport.throwOnFailure(result)
                // Label 5 resolves a pending navigation target against the current room list. It
                // opens the matching room, or else stores the target in the fallback state.
                val pending = fourthArg as MutableStateHolder
                val value = pending.getValue() as ValuePair?
                if (value != null) {
                    val target = value.first as String?
                    val iterator = ((stateHolder as MatrixSession).roomList.rooms.getValue() as Iterable<*>).iterator()
                    var found: Any?
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                        val summary = found as RoomSummary
                    } while (summary.roomId != target && !Checks.areEqual(summary.canonicalAlias, target))
                    val match = found as RoomSummary?
                    if (match != null) {
                        // The shared pending target is cleared only when a match is opened, so an
                        // unresolved target stays set.
                        AppEvents.pendingTarget.set(null)
                        RoomNavigation.openRoom(resumed, secondArg as NavHandle, thirdArg as MutableStateHolder, match.roomId)
                        return done
                    }
                    (firstArg as MutableStateHolder).setValue(value)
                    return done
                }
                return done
            }
            6 -> {
                ResultSupport.throwOnFailure(result)
                val session = fourthArg as MatrixSession
                // Trailing slashes are removed from the homeserver URL before the path is
                // appended. A path that starts with a slash therefore yields a single separator.
                val url = StringSupport.trimEnd(session.homeserverUrl, '/') + (secondArg as String)
                val connection = URL(url).openConnection() as HttpURLConnection
                val method = firstArg as String
                val body = thirdArg as JSONObject?
                connection.setRequestMethod(method)
                // Redirects are not followed and responses are not cached. The timeouts are 15
                // seconds to connect and 20 seconds to read.
                connection.setInstanceFollowRedirects(false)
                connection.setUseCaches(false)
                connection.setConnectTimeout(15000)
                connection.setReadTimeout(20000)
                // Every request carries the current access token from the client session as a
                // Bearer header and asks for a JSON response.
                connection.setRequestProperty("Authorization", "Bearer " + session.client.session().accessToken)
                connection.setRequestProperty("Accept", "application/json")
                val response = try {
                    // A request body is written only when one is given. It is sent as the UTF-8
                    // bytes of the JSON text, and the stream is closed on both success and
                    // failure.
                    if (body != null) {
                        connection.setDoOutput(true)
                        connection.setRequestProperty("Content-Type", "application/json")
                        val outputStream = connection.getOutputStream()
                        try {
                            val bytes = body.toString().toByteArray(TextCharsets.UTF_8)
                            outputStream.write(bytes)
                        } catch (e: Throwable) {
                            Closeables.closeFinally(outputStream, e)
                            throw e
                        }
                        outputStream.close()
                    }
                    val responseCode = connection.getResponseCode()
                    // Statuses 200 through 299 read the normal stream, and all others read the
                    // error stream. A missing error stream gives empty text.
                    val stream = if (200 <= responseCode && responseCode < 300) {
                        connection.getInputStream()
                    } else {
                        connection.getErrorStream()
                    }
                    var text: String?
                    if (stream == null) {
                        text = null
                    } else {
                        text = try {
                            // The response text is read with a size limit. The stream is closed
                            // even when the read throws.
                            SharedHelpers.readText(stream, 4194304)
                        } catch (e: Throwable) {
                            Closeables.closeFinally(stream, e)
                            throw e
                        }
                        stream.close()
                    }
                    if (text == null) {
                        text = ""
                    }
                    val parsed: Any? = try {
                        // Blank text is parsed as an empty object. Text that does not parse falls
                        // back to an empty JSONObject, so json is never null.
                        JSONObject(if (StringSupport.isBlank(text)) "{}" else text)
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                    val fallback = JSONObject()
                    val json = (if (parsed is ResultFailure) fallback else parsed) as JSONObject
                    // Example: a 404 with an error field of Not found throws
                    // IllegalStateException("Not found"). A 500 with no error field throws the
                    // R.string.http message formatted with 500. When the allow flag is set, both
                    // cases are returned instead.
                    if ((200 > responseCode || responseCode >= 300) && !resumed) {
                        var message = json.optString("error")
                        if (StringSupport.isBlank(message)) {
                            val context = AppContext.context
                            if (context == null) {
                                Checks.throwUninitialized("context")
                                throw NullPointerException()
                            }
                            message = context.getString(R.string.http, responseCode)
                        }
                        throw IllegalStateException(message.toString())
                    }
                    // The result is a pair of the integer status code and the parsed JSON object.
                    ValuePair(responseCode, json)
                } catch (e: Throwable) {
                    // The connection is disconnected whether the block returns a result or throws.
                    connection.disconnect()
                    throw e
                }
                connection.disconnect()
                return response
            }
            7 -> {
                var suspended: Any? = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultSupport.throwOnFailure(result)
                        CoroutineErrors.unreachable()
                    }
                    suspended = null
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Label 7 collects the app event flow into a collector holding the three state
                    // holders and the event target. The shared collection is not expected to
                    // return, so suspended is returned. If the body is ever resumed, it reaches
                    // CoroutineErrors.unreachable.
                    val events = AppEvents.events
                    val collector = CollectorBlock(3.toByte())
                    collector.first = fourthArg as MutableStateHolder
                    collector.second = secondArg as MutableStateHolder
                    collector.third = thirdArg as EventTarget
                    collector.fourth = firstArg as MutableStateHolder
                    stateHolder = null
                    resumed = true
                    SharedEventFlow.collect(events, collector, this)
                }
                return suspended
            }
            8 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                val outcome: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultSupport.throwOnFailure(result)
                        result as MatrixSession?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Label 8 restores a session from the byte array on the IO dispatcher. It
                    // records any error as text in thirdArg and always sets the flag in firstArg
                    // to false at the end.
                    val restorer = fourthArg as SessionRestorer
                    val backup = secondArg as ByteArray
                    outcome = try {
                        stateHolder = null
                        resumed = true
                        val call = CoroutineLaunch.withContext(DispatcherSet.io, RestoreBlock(restorer, backup, null), this)
                        if (call === suspended) {
                            return suspended
                        }
                        // The restored session is checked only by the cast. On success nothing but
                        // the false flag is written.
                        call as MatrixSession?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                }
                val errorState = thirdArg as MutableStateHolder
                val error = ResultInspector.exceptionOrNull(outcome)
                if (error != null) {
                    // Example: a restore that throws sets the error state to its ErrorText and
                    // still clears the flag. A successful restore leaves the error state
                    // unchanged.
                    errorState.setValue(ErrorText.from(error))
                }
                (firstArg as MutableStateHolder).setValue(false)
                return UnitValue.INSTANCE
            }
            9 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                val outcome: Any?
                if (wasResumed) {
                    if (wasResumed) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Label 9 starts an image interceptor chain at index 0 with the request, size
                    // and listener. The chain's result is returned as is, including the suspended
                    // marker.
                    val request = stateHolder as ImageRequestSpec
                    val interceptors = (fourthArg as LoaderCore).components.interceptors
                    val size = secondArg as SizeSpec
                    val listener = thirdArg as LoadListener
                    // Only the presence of a placeholder key is passed to the chain, as a boolean.
                    val hasPlaceholder = (firstArg as PlaceholderKey?) != null
                    val chain = InterceptorChain(request, interceptors, 0, request, size, listener, hasPlaceholder)
                    resumed = true
                    val call = chain.proceed(this)
                    outcome = if (call === suspended) suspended else call
                }
                return outcome
            }
            10 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                val job: JobHandle
                val handle: ObserverHandle
                val failure: Throwable?
                if (!wasResumed) {
                    ResultSupport.throwOnFailure(result)
                    // Label 10 registers this coroutine's job as the recomposer's runner, hooks
                    // snapshot apply notifications, runs the runner block, and undoes all of that
                    // on exit.
                    job = RuntimeHelpers.jobOf((stateHolder as ScopeHandle).getCoroutineContext())
                    val recomposer = secondArg as RecomposeCoordinator
                    // Under the state lock, the body throws any stored close cause. It also
                    // refuses to start at or below ShuttingDown, and refuses when a runner job is
                    // already set. Only then does it claim the recomposer with this job.
                    synchronized(recomposer.stateLock) {
                        val closeCause = recomposer.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.state.getValue() as RecomposeState).compareTo(RecomposeState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        if (recomposer.deriveState() != null) {
                            RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val applyObserver = SnapshotApplyObserver(2.toByte())
                    applyObserver.target = secondArg as RecomposeCoordinator
                    // The global snapshot is advanced before the apply observer is added to the
                    // global list, and the list is replaced under the snapshot lock.
                    SnapshotGlobals.advanceGlobal(SnapshotGlobals.globalSnapshot)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers = ListSupport.plusElement(SnapshotGlobals.applyObservers, applyObserver)
                    }
                    // This handle is what removes the apply observer in the cleanup, through
                    // dispose.
                    handle = ObserverHandle(11.toByte())
                    handle.observer = applyObserver
                    val info = (secondArg as RecomposeCoordinator).info
                    var running: AtomicStateFlow
                    var current: OrderedSet
                    var updated: OrderedSet
                    // Appends this composer's info to the running set unless it is already there.
                    do {
                        running = RecomposeCoordinator.running
                        current = running.getValue() as OrderedSet
                        val end = SharedHelpers.NONE
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            // For an empty set, info becomes both first and last, with no
                            // neighbours on either side.
                            updated = OrderedSet(info, info, links.plusEntry(info, Links(end, end)))
                        } else {
                            val last = current.lastElement
                            val previous = (links.get(last) as Links).previous
                            // Example: for set a, b, adding c keeps b's previous link and points
                            // b's next link to c. c gets previous b and no next, and c becomes the
                            // last element.
                            val newLinks = links.plusEntry(last, Links(previous, info)).plusEntry(info, Links(last, end))
                            updated = OrderedSet(current.firstElement, info, newLinks)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    failure = try {
                        val target = secondArg as RecomposeCoordinator
                        val compositions = synchronized(target.stateLock) {
                            target.knownCompositions()
                        }
                        val count = compositions.size
                        // Every remembered observer found in the slots of each known composition
                        // is invalidated, so the compositions are recomposed under the new runner.
                        for (i in 0 until count) {
                            for (slot in (compositions.get(i) as CompositionNode).table.slots) {
                                val observer = if (slot is RememberedObserver) slot else null
                                if (observer != null) {
                                    val composition = observer.composition
                                    if (composition != null) {
                                        composition.invalidate(observer, null)
                                    }
                                }
                            }
                        }
                        val block = RunnerBlock(thirdArg as RecomposeBlock, firstArg as FrameTicker, null, 29.toByte())
                        // The job and handle are saved before suspending because the resumed
                        // branch needs both for cleanup.
                        stateHolder = job
                        fourthArg = handle
                        resumed = true
                        if (ScopeSupport.runScoped(block, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = fourthArg as ObserverHandle
                    job = stateHolder as JobHandle
                    failure = try {
                        ResultSupport.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cleanup runs on success and failure. It removes the apply observer, and it
                // clears runnerJob only if it still points to this job, so it never clears a
                // runner that replaced this one.
                handle.dispose()
                val recomposer = secondArg as RecomposeCoordinator
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.deriveState() != null) {
                        RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // The running info is removed before any failure is rethrown, so the running set
                // does not keep this recomposer after an error.
                RecomposerRegistry.removeRunningInfo((secondArg as RecomposeCoordinator).info)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                val done = UnitValue.INSTANCE
                val lifecycle = secondArg as LifecycleHost
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                val jobRef: ValueRef
                val observerRef: ValueRef
                val failure: Throwable?
                if (!wasResumed) {
                    ResultSupport.throwOnFailure(result)
                    // Label 11 returns at once on a destroyed lifecycle, without adding an
                    // observer.
                    if (lifecycle.currentState == LifecycleState.DESTROYED) {
                        return done
                    }
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                    failure = try {
                        val scope = thirdArg as ScopeHandle
                        val block = firstArg as LaunchedBlock
                        stateHolder = jobRef
                        fourthArg = observerRef
                        resumed = true
                        // The waiter is cancellable and wraps the intercepted continuation. The
                        // body suspends until the waiter is resumed or cancelled.
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val startEvent = LifecycleEvent.ON_START
                        val stopEvent = LifecycleEvent.ON_STOP
                        val runLock = RunLock()
                        val observer = LifecycleRepeatObserver()
                        observer.startEvent = startEvent
                        observer.jobRef = jobRef
                        observer.scope = scope
                        observer.stopEvent = stopEvent
                        observer.continuation = waiter
                        observer.lock = runLock
                        observer.block = block
                        // The observer is stored in observerRef before it is added, so the cleanup
                        // can remove it even if waiting is cancelled.
                        observerRef.value = observer
                        lifecycle.addObserver(observer)
                        if (waiter.getResult() === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = fourthArg as ValueRef
                    jobRef = stateHolder as ValueRef
                    failure = try {
                        ResultSupport.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Whatever ends the wait, the launched job held in jobRef is cancelled and the
                // observer is removed. Only then is a failure rethrown.
                val job = jobRef.value as JobHandle?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.value as LifecycleDisposable?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return done
            }
            12 -> return sendStickerMessage(result)
            13 -> return updateRetryCount(result)
            14 -> return sendWithRetry(result)
            15 -> return collectRoomState(result)
            else -> {
                // Label 16 dispatches drag deltas through the scope's scrollBy until a final delta
                // arrives. While doing so it feeds each delta's position into the velocity
                // tracker.
                val axis = thirdArg as ScrollAxis
                val current = firstArg as ValueRef
                val controller = secondArg as DragController
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val wasResumed = resumed
                var received: Any?
                var target: ValueRef
                val scope: DragScope
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = fourthArg as ValueRef
                    scope = stateHolder as DragScope
                    ResultSupport.throwOnFailure(result)
                    received = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    scope = stateHolder as DragScope
                    // The first delta is dispatched at once, before waiting for any event. A final
                    // delta ends the body there.
                    val amount = axis.adjustDirection(axis.toAxisValue((current.value as DragDelta).offset))
                    val dragAxis = controller.axis
                    dragAxis.dispatchDelta(dragAxis.toAxisValue(scope.scrollBy(1, dragAxis.toOffset(dragAxis.toDragAmount(amount)))))
                    if ((current.value as DragDelta).isFinal) {
                        return UnitValue.INSTANCE
                    }
                    val events = controller.events
                    stateHolder = scope
                    fourthArg = current
                    resumed = true
                    // Receives the next drag event in a child scope. The scope and the current
                    // ValueRef are saved first, because a resumption continues the loop below with
                    // them.
                    received = ScopeSupport.runScoped(ReceiveBlock(events, null, 1.toByte()), this)
                    if (received === suspended) {
                        return suspended
                    }
                    target = current
                }
                // Each pass stores the received event, records its uptime and position, merges in
                // one more event if one is already queued, dispatches the merged delta, and waits
                // again.
                while (true) {
                    target.value = received
                    val delta = current.value as DragDelta
                    val tracker = controller.velocityTracker
                    val uptime = delta.uptime
                    val offset = delta.offset
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(uptime, Float.fromBits((offset shr 32).toInt()))
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(uptime, Float.fromBits((offset and 0xffffffffL).toInt()))
                    val next = DragController.pollEvent(controller.events)
                    if (next != null) {
                        val nextTracker = controller.velocityTracker
                        val nextUptime = next.uptime
                        val nextOffset = next.offset
                        (nextTracker.xTracker as AxisVelocityTracker).addDataPoint(nextUptime, Float.fromBits((nextOffset shr 32).toInt()))
                        (nextTracker.yTracker as AxisVelocityTracker).addDataPoint(nextUptime, Float.fromBits((nextOffset and 0xffffffffL).toInt()))
                        // Merging a queued event lets two deltas that arrived close together be
                        // dispatched as one scroll.
                        current.value = (current.value as DragDelta).merge(next)
                    }
                    val amount = axis.adjustDirection(axis.toAxisValue((current.value as DragDelta).offset))
                    val dragAxis = controller.axis
                    dragAxis.dispatchDelta(dragAxis.toAxisValue(scope.scrollBy(1, dragAxis.toOffset(dragAxis.toDragAmount(amount)))))
                    if ((current.value as DragDelta).isFinal) {
                        return UnitValue.INSTANCE
                    }
                    val events = controller.events
                    stateHolder = scope
                    fourthArg = current
                    resumed = true
                    received = ScopeSupport.runScoped(ReceiveBlock(events, null, 1.toByte()), this)
                    // When receiving suspends, the loop exits and suspended is returned. The
                    // resumed branch then restarts the loop with the received event.
                    if (received === suspended) {
                        break
                    }
                    target = current
                }
                return suspended
            }
        }
    }
}
