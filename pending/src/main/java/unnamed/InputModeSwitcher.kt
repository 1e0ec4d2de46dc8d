/*
 * Delegates to a NotificationSection, collecting at default or user-input mutate priority and
 * disposing it once it is no longer visible.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

class InputModeSwitcher(
    private val stateHolder: NotificationSection
) {
    suspend operator fun invoke() {
        stateHolder.collect(MutatePriority.Default)
    }

    suspend fun invokeFromUserInput() {
        stateHolder.collect(MutatePriority.UserInput)
    }

    suspend fun onVisibleChanged(visible: Boolean) {
        if (!visible) stateHolder.dispose()
    }
}
