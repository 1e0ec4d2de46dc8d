/*
 * Bundles three unrelated suspend jobs behind one invoke entry point: tracking an element through
 * a callback session, keeping the CPU awake while incoming-call work runs on the IO dispatcher,
 * and applying a text classifier's suggested selection to a text field. Each constructor fills
 * only the fields its own job reads and fixes kind, so invoke must run on an instance built by the
 * matching constructor, because the other lateinit fields stay unset and throw if read.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one of three coroutine bodies; [kind] selects the one that [invoke] runs.
 */
class IncomingCallWakeLock private constructor(private val kind: Int) {
    private var timeout = 0L

    private lateinit var session: CallbackSession
    private lateinit var owner: ElementOwner
    private lateinit var key: ElementKey
    private lateinit var valueRef: ValueRef

    private lateinit var details: CallDetails
    private lateinit var clientHolder: ClientHolder
    private lateinit var context: Context

    private lateinit var classifier: TextClassifierWrapper
    private lateinit var text: String
    private var selection = TextRange.Zero
    private var currentSelection: TextRange? = null
    private lateinit var state: TextFieldController
    private lateinit var offsetMapper: OffsetMapper

    constructor(
        timeout: Long,
        details: CallDetails,
        clientHolder: ClientHolder,
        context: Context,
    ) : this(1) {
        this.timeout = timeout
        this.details = details
        this.clientHolder = clientHolder
        this.context = context
    }

    constructor(
        session: CallbackSession,
        owner: ElementOwner,
        key: ElementKey,
        timeout: Long,
        valueRef: ValueRef,
    ) : this(0) {
        this.session = session
        this.owner = owner
        this.key = key
        this.timeout = timeout
        this.valueRef = valueRef
    }

    constructor(
        classifier: TextClassifierWrapper,
        text: String,
        selection: TextRange,
        currentSelection: TextRange?,
        state: TextFieldController,
        offsetMapper: OffsetMapper,
    ) : this(2) {
        this.classifier = classifier
        this.text = text
        this.selection = selection
        this.currentSelection = currentSelection
        this.state = state
        this.offsetMapper = offsetMapper
    }

    suspend operator fun invoke(scope: Any) {
        when (kind) {
            // Only this job uses the scope argument, and it must be a HandlerScope or the cast
            // throws.
            0 -> track(scope as HandlerScope)
            1 -> holdWakeLock()
            else -> applySuggestedSelection()
        }
    }

    private suspend fun track(scope: HandlerScope) {
        session.target = owner.locate(key, timeout)
        session.run(
            ScopedAction(8).apply {
                first = owner
                second = valueRef
                third = scope
            },
            CompletionAction(5).apply {
                first = owner
                second = session
                third = key
            },
        )
    }

    private suspend fun holdWakeLock() {
        val wl = context.getSystemService(PowerManager::class.java)?.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            context.packageName + ":IncomingCall"
        )

        // A missing PowerManager leaves wl null, and the work then still runs without a wake lock.
        if (wl != null) {
            // The wake lock outlasts the timeout by five seconds.
            runCatching {
                // runCatching keeps a failed acquire from stopping the call work; with a timeout
                // of 30 000 ms, for example, the lock is held for at most 35 000 ms.
                wl.acquire(timeout + 5_000L)
            }
        }

        try {
            withContext(Dispatchers.IO, IncomingCallWork(timeout, details, clientHolder, context))
        } finally {
            // Runs on success, failure and cancellation alike, cancelling any registered task
            // handle and clearing it so a later call starts without one.
            runCatching {
                CallTaskRegistry.handle?.cancel()
            }
            CallTaskRegistry.handle = null

            if (wl != null) {
                runCatching {
                    // A timed acquire releases itself when it expires, and releasing a wake lock
                    // that is no longer held throws, hence the isHeld check.
                    if (wl.isHeld) wl.release()
                }
            }
        }
    }

    private suspend fun applySuggestedSelection() {
        val suggested: TextRange? =
            if (text.isNotEmpty() && !selection.collapsed) {
                withContext(
                    classifier.scope,
                    ClassifierTask(classifier, SelectionSuggestionTask(selection, classifier, text), 7),
                )
            } else {
                null
            }
        if (suggested != null) {
            val mapped = TextRange(offsetMapper.map(suggested.start), offsetMapper.map(suggested.end))
            // These checks drop a stale suggestion: the field's text must be unchanged and its
            // offset mapping must be the same instance as at the start, since either may change
            // while classification suspends.
            if (mapped != currentSelection &&
                state.current().value.text == text &&
                offsetMapper === state.offsetMapping
            ) {
                state.onValueChange(TextFieldController.withSelection(state.current().value, mapped))
                state.suggestedSelection = mapped
            }
        }
    }
}
