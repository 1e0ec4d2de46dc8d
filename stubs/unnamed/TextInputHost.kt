/*
 * Part of the Compose stand-in: the platform side of text input for one view
 * (PlatformTextInputSession). startInput makes session the view's input request for as long as the
 * calling coroutine runs: it never returns, and ends only when that coroutine is cancelled. The
 * stand-in has no input method to connect to the view, so the request only waits there. It takes
 * its continuation as the field's coroutine passes it.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

class TextInputHost(@JvmField val view: View) {
    @Suppress("UNUSED_PARAMETER")
    fun startInput(session: TextInputSession, continuation: Continuation<Unit>): Any? =
        suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(continuation)
}
