/*
 * Uses one count either as a scroll index for a list holder or to pick and fill a plural message
 * shown through a callback.
 */
package unnamed

import com.raldevex.chatctrl.R

class StagingLeftRoutine(private val count: Int) {
    suspend fun runOnHolder(holder: ListStateHolder) {
        holder.listState.scrollToIndex(count)
    }

    suspend fun runOnCallback(callback: Callback) {
        val context = AppContext.context
        // count selects the plural form and also fills the first format argument.
        val text = context.resources.getQuantityString(R.plurals.staging_left_out, count, count, 20)
        callback.showMessage(text)
    }
}
