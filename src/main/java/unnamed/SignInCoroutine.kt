/*
 * Reads the login fields from State holders and runs SignInTask through ClientBridge.runTask. A
 * string result goes to onErrorCallback and a failure goes to errorHandler. inProgressFlow is then
 * always set to false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SignInCoroutine(
    private val client: ClientBridge,
    private val sessionStore: MutableStringList,
    private val usernameFlow: State<Any?>,
    private val passwordFlow: State<Any?>,
    private val rememberMeFlow: State<Any?>,
    private val homeserverFlow: State<Any?>,
    private val loadingFlow: State<Any?>,
    private val onErrorCallback: (String) -> Unit,
    private val errorHandler: Callback,
    private val inProgressFlow: State<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching also catches cast failures when a State holds an unexpected type.
        val result = runCatching {
            val username = (usernameFlow.value as String).trim()
            val password = passwordFlow.value as String
            val rememberMe = rememberMeFlow.value as Boolean
            val storeSession = homeserverFlow.value as Boolean
            // The text from loadingFlow is trimmed, stripped of the "#" marker and cut at ':' by
            // StringFunctions.
            val loginInput = StringFunctions.cutAtChar(
                StringFunctions.stripMarker((loadingFlow.value as String).trim(), "#"),
                ':'
            )

            val latestSession = sessionStore.currentState().latest

            ClientBridge.runTask(
                SignInTask(client, username, password, storeSession, rememberMe, latestSession, loginInput, null)
            ) as String
        }

        result.onSuccess { onErrorCallback.invoke(it) }

        result.exceptionOrNull()?.let { throwable ->
            errorHandler.show(ErrorMessages.describe(throwable))
        }

        inProgressFlow.value = false
    }
}
