/*
 * Signs this device in from a QR code shown by another device. The bytes are decoded and checked,
 * a fresh client is built and stored on the LoginSession, and the SDK's QR handler then runs until
 * its login task completes, reporting through QrLoginProgressHandler. Failures reset the session's
 * state and resources before rethrowing; on success the client goes to restoreSession.
 */
package unnamed

import com.raldevex.chatctrl.R
import org.matrix.rustcomponents.sdk.QrCodeData
import org.matrix.rustcomponents.sdk.QrCodeDecodeException
import org.matrix.rustcomponents.sdk.SlidingSyncVersionBuilder
import uniffi.matrix_sdk_crypto.QrCodeIntent

class QrLoginCoroutine(
    private val controller: LoginSession,
    private val qrBytes:    ByteArray  // raw bytes scanned from the QR code
) {

    suspend fun run(): MatrixSyncManager {
        controller.flow.value = IdleState.instance
        val client = try {

            // decode raw QR bytes into QrCodeData
            val qrData = try {
                QrCodeData.`fromBytes`(qrBytes)
            } catch (e: QrCodeDecodeException) {
                throw LoginException(AppContext.context.getString(R.string.qr_not_a_sign_in_code, *arrayOf<Any>()))
            }

            // ensure this QR is for a new device to log in (not the reverse)
            if (qrData.`intent`() != QrCodeIntent.RECIPROCATE) {
                throw LoginException(AppContext.context.getString(R.string.qr_wrong_side_new_device, *arrayOf<Any>()))
            }

            // Prefer the server name, falling back to the base URL
            val serverName = qrData.`serverName`()
                ?: qrData.`baseUrl`()
                ?: throw LoginException(AppContext.context.getString(R.string.qr_code_unsupported, *arrayOf<Any>()))

            // The value is trimmed so leading spaces cannot hide the http scheme. Names without a
            // scheme pass here and are checked after discovery below.
            if (serverName.trim().startsWith("http://", ignoreCase = true))
                throw LoginException(AppContext.context.getString(R.string.qr_server_not_https, *arrayOf<Any>()))

            // cleanup previous qr client if existed
            controller.releaseResources()

            // Create a fresh client for the server
            val session = controller.store.worker.createSessionData()
                .also { controller.pendingSession = it }
                .let { controller.store.worker.clientBuilder(it, ClientConfig2.instance) }
                .`serverNameOrHomeserverUrl`(serverName)
                .`slidingSyncVersionBuilder`(SlidingSyncVersionBuilder.DISCOVER_NATIVE)
                .build()
                .also { controller.client = it }

            // The resolved homeserver is checked again because a bare server name only gets its
            // URL through discovery during build.
            if (!session.`homeserver`().startsWith("https://", ignoreCase = true))
                throw LoginException(AppContext.context.getString(R.string.qr_server_not_https, *arrayOf<Any>()))

            if (!session.`homeserverLoginDetails`().`supportsOauthLogin`())
                throw LoginException(AppContext.context.getString(R.string.qr_server_unsupported, *arrayOf<Any>()))

            // Get the interactive handler...
            val handler = session.`newLoginWithQrCodeHandler`(controller.createOAuthConfiguration())

            // Scan and wait until the login task completes
            handler.`scan`(qrData, QrLoginProgressHandler(controller))
                .also { controller.qrLoginTask = it }
                .wait()
            // The task is kept on the shared session only while wait is pending, so nothing
            // outside sees a finished task.
            controller.qrLoginTask = null
            session
        } catch (ex: Throwable) {
            // Catching Throwable means that cancellation and the LoginException checks above also
            // clear the task, reset the state and release the client before the error propagates.
            controller.qrLoginTask = null
            controller.flow.value = CallerContext.instance
            controller.releaseResources()
            throw ex
        }

        try {
            return controller.restoreSession(client)
        } finally {
            // The state returns to CallerContext whether restoreSession succeeds or throws.
            controller.flow.value = CallerContext.instance
        }
    }

}
