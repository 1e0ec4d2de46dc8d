/*
 * Stand-in for material3: the name of SnackbarHostState that the screens remember (new Callback())
 * and hand to their coroutines, which call showSnackbar as showMessage or show. In the line of
 * names (SnackbarHostState, p33, MessageHost, ClipboardService, Callback) an instance fits every
 * one of them; PickerState, the settings screen's name, comes after it. See
 * androidx.compose.material3.SnackbarHostState.
 */
package unnamed

open class Callback : ClipboardService() {
    suspend fun showMessage(message: String) = showSnackbar(message)
}
