/*
 * Stand-in for material3: the name of SnackbarHostState that the list screens and their actions
 * use, where showSnackbar is called show; RoomInfoUpdateTask kind 11 knows it as MessageBarState.
 * The snackbar timeout (kind 19) knows a snackbar on show (SnackbarData) as MessageBarEntry and how
 * it ended (SnackbarResult) as MessageResult. See androidx.compose.material3.SnackbarHostState.
 */
package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarResult

open class MessageHost : p33() {
    suspend fun show(message: String) = showSnackbar(message)
}

typealias MessageBarState = MessageHost

typealias MessageBarEntry = SnackbarData

typealias MessageResult = SnackbarResult
