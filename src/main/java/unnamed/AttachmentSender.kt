/*
 * The presenter's attachment send as ChatSuspendLambda kind 10 calls it on the timeline that
 * TimelinePresenter.fetchMore hands it: sendAttachment, for a caller that hands over its own
 * continuation (so it gives COROUTINE_SUSPENDED while the upload runs).
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.matrix.rustcomponents.sdk.Timeline

fun TimelinePresenter.send(timeline: Timeline?, context: Context, uri: Uri, name: String?, caption: String?, continuation: Continuation<Any?>): Any? =
    suspend { sendAttachment(timeline!!, context, uri, caption, name) }.startCoroutineUninterceptedOrReturn(continuation)
