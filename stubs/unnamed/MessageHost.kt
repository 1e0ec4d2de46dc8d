/*
 * Stand-in for material3: the name of SnackbarHostState that the list screens and their actions
 * use, where showSnackbar is called show. See androidx.compose.material3.SnackbarHostState.
 */
package unnamed

open class MessageHost : p33() {
    suspend fun show(message: String) = showSnackbar(message)
}
