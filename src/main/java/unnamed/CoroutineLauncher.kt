/*
 * kotlinx.coroutines' builders (launch, withContext) under the name the code calls them by, in the
 * forms it calls them: launch takes the context, start and block with a mask whose bit 1 stands for
 * the default context and bit 2 for the default start, as a defaults call does; launch$default is
 * the same without a start. withContext, runOn and runIn run a block in a context and return what
 * it returns. A block is one of the code's suspending-lambda classes, so it is taken as a function
 * object and run as the suspending block it is.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            asBlock(block),
        )

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, null, block, mask or 2)

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, asBlock(block))

    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @Suppress("UNCHECKED_CAST")
    private fun <T> asBlock(block: Function2<*, *, *>): suspend CoroutineScope.() -> T =
        block as suspend CoroutineScope.() -> T

    /**
     * runOn for a hand-written state machine that passes its own continuation (CallStateMonitor):
     * the block's result, or COROUTINE_SUSPENDED while it runs on the other context.
     */
    @JvmStatic
    @JvmName("runOnFrom")
    fun runOn(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(context, block) }).startCoroutineUninterceptedOrReturn(continuation)

    /*
     * BackHandler(enabled, onBack) as ActionRenderer's panel of two actions calls it; no class in
     * the tree builds that panel's renderer kind, so it is not composed.
     */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: ComposeAction<*>, composer: Composer, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("no screen builds ActionRenderer's step panels")

    /**
     * launch and withContext for Kotlin callers whose block is a class that implements a suspend
     * function type (the PIN screens' checks and saves): Kotlin does not take such a class as the
     * Function2 it is on the JVM, so these take it by its own type.
     */
    @JvmStatic
    @JvmName("launchSuspendBlock")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        launch(scope, context, start, block as Function2<*, *, *>, mask)

    @JvmStatic
    @JvmName("withContextSuspendBlock")
    suspend fun withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(context, block as Function2<*, *, *>)

    /** The notification settings' push-failure icon, which R8 put in this holder. */
    @JvmStatic
    fun errorIcon(): s61 = MaterialIcons.errorOutline()

    // Compose's Color.toArgb, which R8 put in this holder (the map pin's colour, MapScreens and
    // CallEntryAction).

    @JvmStatic
    fun V(color: Long): Int = Color.argb(color)

    @JvmStatic
    fun toInt(color: Long): Int = Color.argb(color)

    /** launch as ShareObserver calls it: the job comes back as a CoroutineJob, which it cancels with d. */
    @JvmStatic
    fun I(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): CoroutineJob =
        CoroutineJob(launch(scope, context, start, block, mask))
}
