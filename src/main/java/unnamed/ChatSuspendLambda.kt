/*
 * Runs twelve small coroutine bodies from one class, with kind choosing which one: update
 * dispatch, backup comparison, an encryption task, media download and open, a producer call, an
 * account call, draft debouncing, loading space children, a repository call on a space entry,
 * directory search, attachment sending and key recovery. Each constructor places its captured
 * values in the shared untyped slots. create copies those slots into a fresh instance and stores
 * the launch value in receiver. invoke calls create and then runs the first step. invokeSuspend
 * runs every body in two passes split by started: the first pass runs up to a suspending call and
 * saves into the slots what it needs later, and the second pass resumes with that call's result
 * and reports it through MutableValue targets.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.raldevex.chatctrl.R
import java.io.File
import java.util.Arrays
import org.matrix.rustcomponents.sdk.Timeline

import unnamed.AccountActions as AccountModel
import unnamed.BackupSettings as SettingsStore
import unnamed.ClientBridge as DirectoryService
import unnamed.EventReply as EditTarget
import unnamed.MediaRequest as MediaFile
import unnamed.MutableStateValue as MutableValue
import unnamed.ReplyPermalink as ReplyTarget
import unnamed.RetryCounter as Counter
import unnamed.RoomController as DraftController
import unnamed.RoomSummary as Space
import unnamed.RoomSummary as SpaceEntry
import unnamed.SendState as ReplyMode
import unnamed.SettingsImportException as BackupFormatException
import unnamed.SpaceServiceProvider as SpacesRepository
import unnamed.SuspendLambdaBase as CoroutineLambda
import unnamed.TextLayoutSpec as InputState
import unnamed.TimelinePresenter as AttachmentSender

/**
 * Several suspend lambdas that share one class; [kind] selects which body runs.
 *
 * [started] records whether the body already suspended once, and the untyped
 * slots keep captured values and values spilled across a suspension.
 */
class ChatSuspendLambda : CoroutineLambda, BinaryFunction {
    /**
     * Stays false until just before the first suspending call. invokeSuspend then takes the resume
     * branch, which reads saved values back from the slots instead of starting the work again. A
     * fresh instance from create always begins at false.
     */
    @JvmField var started: Boolean = false
    /**
     * Set once by each constructor to a value from 0 to 11. create and invokeSuspend branch on it.
     * Kind 11 is only reached through their else branches.
     */
    @JvmField val kind: Byte
    /**
     * Read-only after construction. Several kinds keep the busy flag here, and invokeSuspend
     * resets it to false when they finish.
     */
    @JvmField val extra: Any?
    @JvmField var holder: Any? = null
    /**
     * Read-only after construction. Each kind reads it on both passes, because a val cannot be
     * overwritten while spilling.
     */
    @JvmField val output: Any?
    @JvmField var spilled: Any? = null
    /**
     * Unlike output and extra, subject can be overwritten. Kind 3 overwrites it with the media
     * file before suspending.
     */
    @JvmField var subject: Any? = null
    /**
     * Holds the value passed to create, which is a LaunchScope or, for kind 10, a Timeline. Kinds
     * 2 and 6 store a constructor argument here instead. Most kinds clear it to null before
     * suspending once they no longer need it.
     */
    @JvmField var receiver: Any? = null

    /**
     * Kind 5. The model, both input holders, the error target and the busy flag fill the slots
     * that create reads back with the same casts.
     */
    constructor(
        model: AccountModel,
        first: MutableValue,
        second: MutableValue,
        error: MutableValue,
        busy: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 5
        spilled = model
        holder = first
        output = second
        subject = error
        extra = busy
    }

    /**
     * Kind 0. The update handler and the two MutableValue targets are passed unchanged to each
     * UpdateTask it launches.
     */
    constructor(
        channel: UpdateChannel,
        handler: UpdateHandler,
        first: MutableValue,
        second: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 0
        subject = channel
        extra = handler
        holder = first
        output = second
    }

    /**
     * Kind 4. The producer is invoked later as a suspend function, with this instance as its
     * continuation.
     */
    constructor(
        producer: UnaryFunction,
        context: Context,
        shown: MutableValue,
        error: MutableValue,
        busy: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 4
        spilled = producer
        subject = context
        holder = shown
        output = error
        extra = busy
    }

    /**
     * Kind 11. keyInput is read and trimmed at the start of the run, and it is cleared only when
     * recovery succeeds.
     */
    constructor(
        keyInput: MutableValue,
        manager: EncryptionManager,
        error: MutableValue,
        busy: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 11
        holder = keyInput
        subject = manager
        output = error
        extra = busy
    }

    /**
     * Kind 7. errorText is cleared at the start of the run. On failure it receives a message, and
     * children receives an empty list.
     */
    constructor(
        errorText: MutableValue,
        repository: SpacesRepository,
        space: Space,
        children: MutableValue,
        context: Context,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 7
        holder = errorText
        spilled = repository
        subject = space
        output = children
        extra = context
    }

    /**
     * Kind 1. The uri names the backup to read, and selection receives the non-empty list of
     * differences.
     */
    constructor(
        store: SettingsStore,
        context: Context,
        uri: Uri,
        selection: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 1
        subject = store
        extra = context
        output = uri
        holder = selection
    }

    /**
     * Kind 8. The counter goes up once per successful call, and pending is set to null whatever
     * the outcome.
     */
    constructor(
        repository: SpacesRepository,
        entry: SpaceEntry,
        counter: Counter,
        context: Context,
        pending: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 8
        spilled = repository
        subject = entry
        extra = counter
        output = context
        holder = pending
    }

    /**
     * Kind 9. target always receives a list, which is empty on failure, and onError receives the
     * failure message.
     */
    constructor(
        service: DirectoryService,
        query: String?,
        onError: UnaryFunction,
        target: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 9
        spilled = service
        subject = query
        extra = onError
        output = target
    }

    /**
     * Kind 10. This is the only kind whose receiver is a Timeline rather than a LaunchScope.
     * invoke casts to match.
     */
    constructor(
        sender: AttachmentSender,
        context: Context,
        uri: Uri,
        name: String?,
        caption: String?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 10
        spilled = sender
        subject = context
        extra = uri
        holder = name
        output = caption
    }

    /**
     * Kind 3. The session and media file feed the download, and the context is used for both the
     * download and the open step.
     */
    constructor(
        context: Context,
        session: MatrixSession,
        media: MediaFile,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 3
        extra = context
        holder = session
        output = media
    }

    /**
     * Kind 2. name sits in receiver, and create reads it back from there, so this kind ignores the
     * value passed to create.
     */
    constructor(
        manager: EncryptionManager,
        name: String?,
        items: List<*>,
        selection: MutableValue,
        busy: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 2
        spilled = manager
        receiver = name
        subject = items
        output = selection
        extra = busy
    }

    /**
     * Kind 6. The controller sits in receiver, so create ignores its value argument here too. A
     * non-null pendingText makes the run end at once.
     */
    constructor(
        pendingText: String?,
        controller: DraftController,
        targetId: String?,
        enabled: MutableValue,
        input: MutableValue,
        mode: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 6
        spilled = pendingText
        receiver = controller
        subject = targetId
        holder = enabled
        output = input
        extra = mode
    }

    /**
     * Builds a new instance of the same kind from this one's slots, so a constructed instance
     * serves as a template and each run gets fresh started state. The slots are read with the
     * types the constructors stored, so this must be called on an instance whose invokeSuspend has
     * not yet reused holder, spilled, subject or receiver.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> {
                val lambda = ChatSuspendLambda(
                    subject as UpdateChannel, extra as UpdateHandler,
                    holder as MutableValue, output as MutableValue, completion
                )
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = ChatSuspendLambda(
                    subject as SettingsStore, extra as Context, output as Uri,
                    holder as MutableValue, completion
                )
                lambda.receiver = value
                return lambda
            }
            // value is dropped because receiver already holds name.
            2 -> return ChatSuspendLambda(
                spilled as EncryptionManager, receiver as String?, subject as List<*>,
                output as MutableValue, extra as MutableValue, completion
            )
            3 -> {
                val lambda = ChatSuspendLambda(
                    extra as Context, holder as MatrixSession, output as MediaFile, completion
                )
                lambda.receiver = value
                return lambda
            }
            4 -> {
                val lambda = ChatSuspendLambda(
                    spilled as UnaryFunction, subject as Context, holder as MutableValue,
                    output as MutableValue, extra as MutableValue, completion
                )
                lambda.receiver = value
                return lambda
            }
            5 -> {
                val lambda = ChatSuspendLambda(
                    spilled as AccountModel, holder as MutableValue, output as MutableValue,
                    subject as MutableValue, extra as MutableValue, completion
                )
                lambda.receiver = value
                return lambda
            }
            // value is dropped because receiver already holds the controller.
            6 -> return ChatSuspendLambda(
                spilled as String?, receiver as DraftController, subject as String?,
                holder as MutableValue, output as MutableValue, extra as MutableValue, completion
            )
            7 -> {
                val lambda = ChatSuspendLambda(
                    holder as MutableValue, spilled as SpacesRepository, subject as Space,
                    output as MutableValue, extra as Context, completion
                )
                lambda.receiver = value
                return lambda
            }
            8 -> {
                val lambda = ChatSuspendLambda(
                    spilled as SpacesRepository, subject as SpaceEntry, extra as Counter,
                    output as Context, holder as MutableValue, completion
                )
                lambda.receiver = value
                return lambda
            }
            9 -> {
                val lambda = ChatSuspendLambda(
                    spilled as DirectoryService, subject as String?, extra as UnaryFunction,
                    output as MutableValue, completion
                )
                lambda.receiver = value
                return lambda
            }
            10 -> {
                val lambda = ChatSuspendLambda(
                    spilled as AttachmentSender, subject as Context, extra as Uri,
                    holder as String?, output as String?, completion
                )
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = ChatSuspendLambda(
                    holder as MutableValue, subject as EncryptionManager,
                    output as MutableValue, extra as MutableValue, completion
                )
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Starts one run. It creates a fresh instance and runs its first pass with Unit as the
     * incoming result. The return value is either the suspension marker or Unit. Only kind 10
     * treats value as a Timeline.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            10 -> return (create(value as Timeline?, completion as CoroutineContinuation?) as ChatSuspendLambda)
                .invokeSuspend(unit)
            else -> return (create(value as LaunchScope?, completion as CoroutineContinuation?) as ChatSuspendLambda)
                .invokeSuspend(unit)
        }
    }

    /**
     * Called once to start each body and again for every resumption. The caller must pass the
     * result of the suspended call, or a failure, and invokeSuspend rethrows that failure through
     * throwOnFailure. It returns the suspension marker while waiting and Unit when finished.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Kinds 7 and 9 use this as the fallback list on failure. Kind 9 replaces it with the
        // found list on success.
        var empty: Any? = EmptyListValue.INSTANCE
        var unit: Any? = UnitValue.INSTANCE
        // Returning this exact object tells the caller that the body suspended and will be resumed
        // later.
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Keeps receiving updates until the channel reports no more elements. Each update it
            // takes is handed to a new UpdateTask launched in the scope.
            0 -> {
                val channel = subject as UpdateChannel
                val iterator: UpdateIterator
                val scope: LaunchScope?
                var hasNext: Any?
                if (started) {
                    iterator = spilled as UpdateIterator
                    scope = receiver as LaunchScope?
                    ResultSupport.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    scope = receiver as LaunchScope?
                    iterator = channel.iterator()
                    // The scope and iterator are saved before hasNext. If hasNext suspends, the
                    // resume branch reads them back from these slots.
                    receiver = scope
                    spilled = iterator
                    started = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // hasNext results that were available at once stay inside this loop. A suspended
                // hasNext leaves the loop and returns the marker.
                do {
                    if (!(hasNext as Boolean)) {
                        // The channel is closed and drained, so the body finishes.
                        return unit
                    }
                    val element = iterator.next()
                    // Prefer an update that is already waiting over the one just received
                    val latest = ReceiveResults.valueOrNull(channel.tryReceive())
                    // Example: if the channel holds A and then B, next yields A, tryReceive takes
                    // B, and only B is launched, so A is skipped. If nothing else is queued, A
                    // itself is launched.
                    val update = if (latest == null) element else latest
                    CoroutineBuilders.launch(
                        scope, null, null,
                        UpdateTask(update, extra as UpdateHandler, holder as MutableValue, output as MutableValue, null, 1.toByte()),
                        3
                    )
                    // The slots are saved again before each wait, because a later resumption
                    // reenters through the started branch.
                    receiver = scope
                    spilled = iterator
                    started = true
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // Reads backup text on the background dispatcher, then compares the store's current
            // snapshot with the parsed backup.
            1 -> {
                val context = extra as Context
                var failure: Throwable? = null
                var text: Any? = null
                val store: SettingsStore
                if (started) {
                    store = spilled as SettingsStore
                    try {
                        ResultSupport.throwOnFailure(result)
                        text = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // Outside the try, so a failure passed in on the first call is thrown rather
                    // than reported.
                    ResultSupport.throwOnFailure(result)
                    store = subject as SettingsStore
                    val uri = output as Uri
                    try {
                        val readTask = BackupReadTask(context, uri, null, 3.toByte())
                        receiver = null
                        // The store is spilled so the resume branch can take its snapshot after
                        // reading.
                        spilled = store
                        started = true
                        text = CoroutineBuilders.withContext(BackgroundDispatcher.INSTANCE, readTask, this)
                        if (text === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        // Parsing or comparing may throw, and that exception is wrapped as a
                        // failure value just like a read error.
                        BackupDiff.diff(BackupDiff.snapshot(store), BackupDiff.parse(text as String?))
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(failure)
                }
                val selection = holder as MutableValue
                if (outcome !is ResultFailure) {
                    val changes = outcome as List<*>
                    // An empty difference list gives only a toast, and selection stays unchanged.
                    // A non-empty list is published for the user to choose from.
                    if (changes.isEmpty()) {
                        Toast.makeText(context, R.string.backup_nothing_to_change, Toast.LENGTH_LONG).show()
                    } else {
                        selection.setValue(changes)
                    }
                }
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    // Only a BackupFormatException with tooNew set gets the too-new message. Every
                    // other error, including read failures, gets the not-valid message.
                    Toast.makeText(
                        context,
                        if (error is BackupFormatException && error.tooNew) R.string.backup_too_new
                        else R.string.backup_not_valid,
                        Toast.LENGTH_LONG
                    ).show()
                }
                return unit
            }
            // Runs an EncryptionTask through EncryptionManager.execute and publishes its result.
            // Exceptions are not caught here, so they leave invokeSuspend before the busy flag is
            // reset.
            2 -> {
                val selection: MutableValue
                val outcome: Any?
                if (started) {
                    selection = holder as MutableValue
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    selection = output as MutableValue
                    val manager = spilled as EncryptionManager
                    val name = receiver as String?
                    val items = subject as List<*>
                    // output is read-only, so the selection target is also copied into holder for
                    // the resume branch to read.
                    holder = selection
                    started = true
                    outcome = EncryptionManager.execute(EncryptionTask(manager, name, items, null, 1.toByte()), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null result is stored as-is. The busy flag is cleared only after the result is
                // in place.
                selection.setValue(outcome as EncryptionResult?)
                (extra as MutableValue).setValue(false)
                return unit
            }
            // Downloads the media file for the session and then opens it with the media's MIME
            // type. A failure at either step is wrapped and the body ends with Unit, and nothing
            // is shown to the user.
            3 -> {
                val media: MediaFile
                val context: Context
                var file: Any? = null
                if (started) {
                    // The constructor's output slot is read-only, so the media file was copied
                    // into subject and the context into spilled before suspending.
                    media = subject as MediaFile
                    context = spilled as Context
                    try {
                        ResultSupport.throwOnFailure(result)
                        file = result
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                        return unit
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    context = extra as Context
                    val session = holder as MatrixSession
                    media = output as MediaFile
                    try {
                        val url = media.url
                        val fileName = media.fileName
                        val mimeType = media.mimeType
                        receiver = null
                        spilled = context
                        subject = media
                        started = true
                        // The MIME type is read again from media when opening, so both steps use
                        // the same value.
                        file = MediaDownloads.download(context, session, url, fileName, mimeType, this)
                        if (file === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                        return unit
                    }
                }
                try {
                    MediaDownloads.open(context, file as File?, media.mimeType)
                    return unit
                } catch (e: Throwable) {
                    ResultSupport.createFailure(e)
                }
                return unit
            }
            // Runs the producer as a suspend call and hands the string it returns to
            // ContextActions.deliver.
            4 -> {
                var failure: Throwable? = null
                var text: Any? = null
                if (started) {
                    try {
                        ResultSupport.throwOnFailure(result)
                        text = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val producer = spilled as UnaryFunction
                    try {
                        receiver = null
                        started = true
                        // this is passed as the continuation, so a suspending producer resumes
                        // this body with its string result.
                        text = producer.invoke(this)
                        if (text === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        // A non-string result fails this cast. The failure is wrapped and shown as
                        // an error rather than thrown.
                        text as String?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(failure)
                }
                val context = subject as Context
                val shown = holder as MutableValue
                // Success marks the shown flag true before the value is delivered. A null string
                // still counts as success.
                if (outcome !is ResultFailure) {
                    val value = outcome as String?
                    shown.setValue(true)
                    ContextActions.deliver(context, value)
                }
                val errorText = output as MutableValue
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    errorText.setValue(ErrorMessages.describe(error))
                }
                (extra as MutableValue).setValue(false)
                return unit
            }
            // Reads the two input values before suspending, then runs AccountTask with them on the
            // background dispatcher.
            5 -> {
                var failure: Throwable? = null
                var session: Any? = null
                if (started) {
                    try {
                        ResultSupport.throwOnFailure(result)
                        session = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val model = spilled as AccountModel
                    val first: ReadableValue = holder as MutableValue
                    val second: ReadableValue = output as MutableValue
                    try {
                        val service = model.accountService
                        // The values are captured now, so edits made while the task runs do not
                        // affect this call.
                        val firstText = first.getValue() as String?
                        val secondText = second.getValue() as String?
                        receiver = null
                        started = true
                        session = CoroutineBuilders.withContext(
                            BackgroundDispatcher.INSTANCE,
                            AccountTask(service, firstText, secondText, null, 1.toByte()),
                            this
                        )
                        if (session === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        session as MatrixSession?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(failure)
                }
                // Only a failure updates the error target. The busy flag is reset in every case
                // that reaches the end.
                val errorText = subject as MutableValue
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    errorText.setValue(ErrorMessages.describe(error))
                }
                (extra as MutableValue).setValue(false)
                return unit
            }
            // After a pause, starts a DraftTask in the controller owner's scope with the current
            // input text and any reply or edit target.
            6 -> {
                val mode: ReadableValue = extra as MutableValue
                if (started) {
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val enabled: ReadableValue = holder as MutableValue
                    // If the feature is off or a pending text is present, the body returns at
                    // once. It never delays and never launches anything.
                    if (!(enabled.getValue() as Boolean) || (spilled as String?) != null) {
                        return unit
                    }
                    started = true
                    // Debounce before handing the draft over
                    if (Delays.delay(800L, this) === suspended) {
                        // If this coroutine is cancelled during the 800 ms pause, the launch below
                        // never happens. That drops drafts superseded by later typing.
                        return suspended
                    }
                }
                val controller = receiver as DraftController
                // The input and mode are read after the pause, so they reflect their state once
                // typing has stopped, not their state at start.
                val input: ReadableValue = output as MutableValue
                val text = (input.getValue() as InputState).content.text
                val replyMode = mode.getValue() as ReplyMode?
                val reply: ReplyTarget? = if (replyMode is ReplyTarget) replyMode else null
                // Only a ReplyTarget mode yields a reply id, and only an EditTarget mode yields an
                // edit id. Any other mode, including null, leaves both ids null.
                val replyId = if (reply != null) reply.event.id else null
                val editMode = mode.getValue() as ReplyMode?
                val edit: EditTarget? = if (editMode is EditTarget) editMode else null
                val editId = if (edit != null) edit.event.id else null
                val targetId = subject as String?
                val client = AppGraph.get().client
                CoroutineBuilders.launch(
                    controller.owner.scope, null, null,
                    DraftTask(targetId, client, controller, editId, text, replyId, null),
                    3
                )
                return unit
            }
            // Loads the children of one space on the background dispatcher and publishes them or
            // an error message.
            7 -> {
                val children = output as MutableValue
                val errorText = holder as MutableValue
                var failure: Throwable? = null
                var loaded: Any? = null
                if (started) {
                    try {
                        ResultSupport.throwOnFailure(result)
                        loaded = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Any earlier error is cleared before the load starts, so a stale message does
                    // not stay visible during the new attempt.
                    errorText.setValue(null)
                    val repository = spilled as SpacesRepository
                    val space = subject as Space
                    try {
                        val spaceId = space.id
                        receiver = null
                        started = true
                        loaded = CoroutineBuilders.withContext(
                            BackgroundDispatcher.INSTANCE,
                            SpaceChildrenTask(repository, spaceId, null),
                            this
                        )
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        loaded as List<*>?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(failure)
                }
                if (outcome !is ResultFailure) {
                    children.setValue(outcome as List<*>?)
                }
                val context = extra as Context
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    // On failure the list becomes empty rather than keeping old children. A blank
                    // message, for example an empty or whitespace-only description, falls back to
                    // the spaces_load_failed string.
                    children.setValue(empty)
                    var message = ErrorMessages.describe(error)
                    if (StringOps.isBlank(message)) {
                        message = context.getString(R.string.spaces_load_failed)
                    }
                    errorText.setValue(message)
                }
                return unit
            }
            // Runs a repository call for one space entry on the background dispatcher and reports
            // the outcome.
            8 -> {
                var failure: Throwable? = null
                var joined: Any? = null
                if (started) {
                    try {
                        ResultSupport.throwOnFailure(result)
                        joined = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val repository = spilled as SpacesRepository
                    val entry = subject as SpaceEntry
                    try {
                        receiver = null
                        started = true
                        joined = CoroutineBuilders.withContext(
                            BackgroundDispatcher.INSTANCE,
                            RepositoryTask(repository, entry, null, 20.toByte()),
                            this
                        )
                        if (joined === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        joined as String?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(failure)
                }
                val counter = extra as Counter
                if (outcome !is ResultFailure) {
                    // Each success raises the counter by one, for example from 2 to 3. Failures
                    // leave it unchanged.
                    counter.set(counter.get() + 1)
                }
                val context = output as Context
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    var message = ErrorMessages.describe(error)
                    // A blank error description falls back to the spaces_join_failed string before
                    // it is shown as a long toast.
                    if (StringOps.isBlank(message)) {
                        message = context.getString(R.string.spaces_join_failed)
                    }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
                (holder as MutableValue).setValue(null)
                return unit
            }
            // Queries the directory service on the background dispatcher and always writes a list
            // into target when finished.
            9 -> {
                val target: MutableValue
                var failure: Throwable? = null
                var found: Any? = null
                if (started) {
                    target = holder as MutableValue
                    try {
                        ResultSupport.throwOnFailure(result)
                        found = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    target = output as MutableValue
                    val service = spilled as DirectoryService
                    val query = subject as String?
                    try {
                        receiver = null
                        // output is read-only, so target is also copied into holder for the resume
                        // branch.
                        holder = target
                        started = true
                        found = CoroutineBuilders.withContext(
                            BackgroundDispatcher.INSTANCE,
                            DirectoryQuery(service, query, null),
                            this
                        )
                        if (found === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        found as List<*>?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(failure)
                }
                val onError = extra as UnaryFunction
                val error = ResultValues.exceptionOrNull(outcome)
                if (error == null) {
                    // Success replaces the empty fallback with the found list, which can itself be
                    // null. On failure onError is called first and target receives the empty list.
                    empty = outcome
                } else {
                    onError.invoke(ErrorMessages.describe(error))
                }
                target.setValue(empty as List<*>?)
                return unit
            }
            // Sends one attachment with an optional name and caption on the Timeline passed to
            // create.
            10 -> {
                // The timeline is read before receiver is cleared below, because send needs it.
                val timeline = receiver as Timeline?
                if (started) {
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val sender = spilled as AttachmentSender
                    val context = subject as Context
                    val uri = extra as Uri
                    val name = holder as String?
                    val caption = output as String?
                    receiver = null
                    started = true
                    if (sender.send(timeline, context, uri, name, caption, this) === suspended) {
                        // When send suspends, the marker is returned. A later resumption only
                        // rethrows a failure and returns Unit.
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // Submits the trimmed recovery key through EncryptionManager.execute. On success
                // it clears the input, and on failure it shows a message with the key hidden.
                val keyInput = holder as MutableValue
                var failure: Throwable? = null
                val key: String
                if (started) {
                    // The key was spilled before suspending, so the resume branch can still hide
                    // it in an error message.
                    key = spilled as String
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Whitespace at both ends is trimmed before the key is stored or submitted.
                    // For example, "  abc " becomes "abc".
                    key = StringOps.trim(keyInput.getValue() as String).toString()
                    val manager = subject as EncryptionManager
                    try {
                        receiver = null
                        spilled = key
                        started = true
                        val submitted = EncryptionManager.execute(RecoveryTask(manager, key, null, 2.toByte()), this)
                        // Any result other than the marker is treated as Unit, so only the
                        // suspended case returns early.
                        if ((if (submitted !== suspended) unit else submitted) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) unit else ResultSupport.createFailure(failure)
                if (outcome !is ResultFailure) {
                    // The key field is emptied only after a successful submission. A failed
                    // attempt leaves the entered text in place.
                    keyInput.setValue("")
                }
                val errorText = output as MutableValue
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    // The entered key is masked before the message is shown
                    val args = arrayOf<Any?>(TextReplace.replace(ErrorMessages.describe(error), key, "\u2026"))
                    val appContext = AppContextHolder.context
                    // The application context must be set before this body runs. Otherwise
                    // Uninitialized.throwFor is called with "context", and a NullPointerException
                    // follows.
                    if (appContext == null) {
                        Uninitialized.throwFor("context")
                        throw NullPointerException()
                    }
                    // The single masked description fills the format argument of the
                    // that_key_didn_t_work string resource.
                    val message = appContext.getString(
                        R.string.that_key_didn_t_work_check_it_and,
                        *Arrays.copyOf(args, 1)
                    )
                    errorText.setValue(message)
                }
                (extra as MutableValue).setValue(false)
                return unit
            }
        }
    }
}
