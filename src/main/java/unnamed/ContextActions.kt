/*
 * Hands on the text that ChatSuspendLambda kind 4's producer made: the system's share sheet
 * offers it to other apps (Intents.share).
 */
package unnamed

import android.content.Context

object ContextActions {
    fun deliver(context: Context, text: String?) {
        Intents.share(context, text)
    }
}
