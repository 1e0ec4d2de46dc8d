/*
 * Runs one of two suspendable jobs chosen by kind, and the two constructors reuse the same fields
 * for different types. Kind 0, when sessionFlag is set, waits on ScreenActions.prepare and then
 * calls ScreenActions.open. Kind 1 resolves a URL on the IO dispatcher, then either publishes the
 * resulting link to clientState or passes it to the callback. It then records any failure in
 * credentialState and sets contextState to null. The started flag marks that the suspending call
 * was already made, so a resumed invokeSuspend uses the result instead of repeating the call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import unnamed.CoroutineSignal as CoroutineSingletons
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope

class SsoLaunchCoroutine : SuspendLambda, SuspendFunction2 {

    @JvmField
    var started: Boolean = false

    /**
     * kind is fixed by the constructor that ran: 1 for the URL-resolving one, 0 for the
     * screen-opening one. Both create and invokeSuspend branch on it.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val environment: SessionController

    /**
     * Holds the URL String for kind 1 and a ProgressTarget for kind 0. onSuccessCallback,
     * credentialState and contextState are reused the same way, and create and invokeSuspend cast
     * them back to the type each kind expects.
     */
    @JvmField
    val startedValue: Any?

    @JvmField
    val sessionFlag: Boolean

    @JvmField
    val onSuccessCallback: Any?

    @JvmField
    val clientState: MutableStateFlow

    @JvmField
    val credentialState: Any?

    @JvmField
    val contextState: Any?

    @JvmField
    var receiver: Any? = null

    constructor(
        environment: SessionController,
        startedValue: String,
        sessionFlag: Boolean,
        onSuccessCallback: Function1,
        clientState: MutableStateFlow,
        credentialState: MutableStateFlow,
        contextState: MutableStateFlow,
        continuation: Continuation?
    ) : super(2, continuation) {
        kind = 1
        this.environment = environment
        this.startedValue = startedValue
        this.sessionFlag = sessionFlag
        this.onSuccessCallback = onSuccessCallback
        this.clientState = clientState
        this.credentialState = credentialState
        this.contextState = contextState
    }

    constructor(
        sessionFlag: Boolean,
        progress: ProgressState,
        progressTarget: ProgressTarget,
        activity: Activity,
        options: LaunchOptions,
        context: Context,
        clientState: MutableStateFlow,
        environment: SessionController,
        continuation: Continuation?
    ) : super(2, continuation) {
        kind = 0
        this.sessionFlag = sessionFlag
        this.receiver = progress
        this.startedValue = progressTarget
        this.onSuccessCallback = activity
        this.credentialState = options
        this.contextState = context
        this.clientState = clientState
        this.environment = environment
    }

    /**
     * Builds a fresh instance for every invocation. Kind 0 ignores value and carries progress over
     * from its own receiver. Kind 1 stores value, the CoroutineScope, in receiver.
     */
    override fun create(value: Any?, continuation: Continuation?): Continuation {
        return when (kind.toInt()) {
            0 -> SsoLaunchCoroutine(
                sessionFlag,
                receiver as ProgressState,
                startedValue as ProgressTarget,
                onSuccessCallback as Activity,
                credentialState as LaunchOptions,
                contextState as Context,
                clientState,
                environment,
                continuation
            )
            else -> {
                val call = SsoLaunchCoroutine(
                    environment,
                    startedValue as String,
                    sessionFlag,
                    onSuccessCallback as Function1,
                    clientState,
                    credentialState as MutableStateFlow,
                    contextState as MutableStateFlow,
                    continuation
                )
                call.receiver = value
                call
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation) as SsoLaunchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // After prepare suspended, the resumed result only has to be checked for failure
                // before execution falls through to open.
                if (started) {
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    // Without sessionFlag, kind 0 finishes at once and neither prepare nor open
                    // runs.
                    if (!sessionFlag) {
                        return Unit
                    }
                    val progress = receiver as ProgressState
                    val progressTarget = startedValue as ProgressTarget
                    started = true
                    if (ScreenActions.prepare(progress, progressTarget, this) === suspended) {
                        return suspended
                    }
                }
                ScreenActions.open(
                    onSuccessCallback as Activity,
                    credentialState as LaunchOptions,
                    contextState as Context,
                    clientState,
                    environment
                )
                return Unit
            }
            else -> {
                val url = startedValue as String
                // On first entry, a failure passed in is rethrown outside the try, so it escapes.
                // Only failures from the resolver call are caught below.
                if (!started) {
                    StdlibUtils.throwOnFailure(result)
                }
                var outcome: Any?
                try {
                    if (started) {
                        StdlibUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        val resolver = environment.resolver
                        // receiver is cleared before suspending, and kind 1 never reads it again.
                        receiver = null
                        started = true
                        outcome = CoroutineBuilders.withContext(Dispatchers2.IO, ResolverCall(resolver, url, null, 2), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    outcome = outcome as ResolvedLink
                } catch (e: Throwable) {
                    outcome = StdlibUtils.createFailure(e)
                }
                val callback = onSuccessCallback as Function1
                if (outcome !is ResultFailure) {
                    val link = outcome as ResolvedLink
                    var published = false
                    // Only links that pass LinkChecks.isValid can be published. With sessionFlag
                    // false, every valid link goes to clientState. With it true, a valid link
                    // whose host equals the requested URL's host, ignoring case, is not published.
                    if (LinkChecks.isValid(link.url)) {
                        if (!sessionFlag) {
                            clientState.setValue(link)
                            published = true
                        } else {
                            val host = Uri.parse(link.url.trim()).host
                            val expectedHost = Uri.parse(url.trim()).host
                            // A link on another host is published instead of handled here
                            if (host.isNullOrEmpty() || !host.equals(expectedHost, ignoreCase = true)) {
                                clientState.setValue(link)
                                published = true
                            }
                        }
                    }
                    // An unpublished link goes to the callback, including one that failed
                    // LinkChecks.isValid. Before that, a ControllerCall is launched in
                    // environment.scope if no LinkEntries entry matches the requested URL.
                    if (!published) {
                        if (LinkEntries.entries.none { TextCompare.matches(it.url, url, true) }) {
                            CoroutineBuilders.launch(environment.scope, Dispatchers2.IO, null, ControllerCall(environment, url, null, 7), 2)
                        }
                        callback.invoke(link)
                    }
                }
                val errorState = credentialState as MutableStateFlow
                val error = ResultUtils.exceptionOrNull(outcome)
                // Only a failure sets credentialState. contextState is set to null on every path
                // that reaches the end, whether the resolve succeeded or failed.
                if (error != null) {
                    errorState.setValue(ErrorMessages.from(error))
                }
                (contextState as MutableStateFlow).setValue(null)
                return Unit
            }
        }
    }
}
