/*
 * Stand-in for Compose ui: the renamed name of the scroll capture callback, as the coroutine that
 * serves an image request reads it: a draws the requested area of the scrolled content into the
 * session and gives back the area it drew (onScrollCaptureImageRequest, run for the caller's
 * continuation). The stand-in draws nothing, so no view of it offers scroll capture.
 */
package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

interface b60 {
    fun a(session: ScrollCaptureSession, bounds: ea1, continuation: Continuation<Any?>): Any?
}
