/*
 * The texts a failed sign-in or server call shows: a refused password is named as such whatever
 * words the server used, and an error the app has no text for is shown as the server wrote it,
 * with credentials, tokens and query strings masked.
 */
package unnamed

import org.matrix.rustcomponents.sdk.ClientException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorMessagesTest {
    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun refusedLoginReadsAsWrongPassword() {
        val error = ClientException.MatrixApi("M_FORBIDDEN", "Invalid username or password")
        assertEquals("Wrong username or password.", ErrorMessages.toErrorMessage(error))
    }

    @Test
    fun unknownErrorIsShownWithItsSecretsMasked() {
        val error = ClientException.Generic(
            "Upload rejected by https://alice:hunter2@media.example/upload?access_token=syt_abcdefgh12345678",
        )
        assertEquals("Upload rejected by https://media.example/upload?…", ErrorMessages.toErrorMessage(error))
    }
}
