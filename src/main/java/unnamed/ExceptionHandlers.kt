/*
 * The exception handler of the call screen's coroutine scope: a job that fails there (a widget
 * driver whose room went away, a page message that could not be delivered) is logged and ends on
 * its own, without taking the activity down.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

object ExceptionHandlers {
    @JvmField
    val default = CoroutineExceptionHandler { _, error -> Log.w("ChatCtrl", "call job failed", error) }
}
