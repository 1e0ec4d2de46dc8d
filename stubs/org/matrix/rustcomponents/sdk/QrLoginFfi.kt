/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): logging a device in with
 * a QR code, through the homeserver's rendezvous. QrCodeData decodes a scanned code (its intent,
 * server name and base URL). A new device's LoginWithQrCodeHandler scans the code a signed-in
 * device shows and reports through its QrLoginProgressListener: starting, the secure channel with
 * the check code to compare, then, once the other device has taken the check code, the secrets and
 * done, with the client signed in. The signed-in device's GrantLoginWithQrCodeHandler generates
 * that code and reports through its GrantGeneratedQrLoginProgressListener: the code to show, the
 * new device's scan (with the CheckCodeSender for the code the new device shows), for an account
 * that signs in through OAuth the wait for the user's approval (with the ContinuationMessageSender
 * that confirms or cancels it), then the secrets and done. Each is a task that runs on the client's scope from the scan or generate
 * call: wait ends with it, failing with the declared error of its side (HumanQrLoginException,
 * HumanQrGrantLoginException), and cancel stops it and the rendezvous.
 */
package org.matrix.rustcomponents.sdk

import java.net.URI
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.ClientCalls.callForeign
import org.matrix.rustcomponents.sdk.ClientCalls.lowerObject
import org.matrix.rustcomponents.sdk.ClientCalls.rustFuture
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.matrix.rustcomponents.sdk.server.QrCode
import org.matrix.rustcomponents.sdk.server.QrState
import uniffi.matrix_sdk_crypto.FfiConverterTypeQrCodeIntent
import uniffi.matrix_sdk_crypto.QrCodeIntent

internal object QrLoginFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_"

    fun define() {
        MatrixSdkFfi.define(PREFIX + "constructor_qrcodedata_from_bytes") { args ->
            val bytes = FfiConverterByteArray.lift(args[0] as RustBuffer.ByValue)
            val code = try {
                QrCode.parse(bytes)
            } catch (e: RuntimeException) {
                throw RustCallError(FfiConverterTypeQrCodeDecodeError.lower(QrCodeDecodeException.Crypto(e.message ?: e.toString())))
            }
            ObjectHandles.insert(NativeQrCodeData(code))
        }
        MatrixSdkFfi.define(PREFIX + "method_qrcodedata_server_name") { args ->
            FfiConverterOptionalString.INSTANCE.lower(qrCode(args[0]).serverName)
        }
        MatrixSdkFfi.define(PREFIX + "method_qrcodedata_base_url") { args ->
            // The rendezvous is on the homeserver, so the code's rendezvous URL names it.
            val url = URI(qrCode(args[0]).rendezvousUrl)
            FfiConverterOptionalString.INSTANCE.lower(url.scheme?.let { "$it://${url.rawAuthority}" })
        }
        MatrixSdkFfi.define(PREFIX + "method_qrcodedata_to_bytes") { args ->
            FfiConverterByteArray.lower(qrCode(args[0]).toBytes())
        }
        MatrixSdkFfi.define(PREFIX + "method_qrcodedata_intent") { args ->
            FfiConverterTypeQrCodeIntent.lower(if (qrCode(args[0]).intent == QrCode.LOGIN) QrCodeIntent.LOGIN else QrCodeIntent.RECIPROCATE)
        }

        MatrixSdkFfi.define(PREFIX + "method_loginwithqrcodehandler_scan") { args ->
            val handler = ObjectHandles.take<NativeLoginWithQrCodeHandler>(args[0] as Long)
            ObjectHandles.insert(handler.scan(qrCode(args[1]), args[2] as Long))
        }
        MatrixSdkFfi.define(PREFIX + "method_loginwithqrcodetask_wait") { args -> RustFutures.insert(ObjectHandles.take<NativeQrLoginTask>(args[0] as Long).result.copy()) }
        MatrixSdkFfi.define(PREFIX + "method_loginwithqrcodetask_cancel") { args -> ObjectHandles.take<NativeQrLoginTask>(args[0] as Long).cancel() }

        MatrixSdkFfi.define(PREFIX + "method_grantloginwithqrcodehandler_generate") { args ->
            val handler = ObjectHandles.take<NativeGrantLoginWithQrCodeHandler>(args[0] as Long)
            ObjectHandles.insert(handler.generate(args[1] as Long))
        }
        MatrixSdkFfi.define(PREFIX + "method_grantloginwithqrcodehandler_scan") { args ->
            val handler = ObjectHandles.take<NativeGrantLoginWithQrCodeHandler>(args[0] as Long)
            ObjectHandles.insert(handler.scan(qrCode(args[1]), args[2] as Long))
        }
        MatrixSdkFfi.define(PREFIX + "method_grantloginwithqrcodetask_wait") { args -> RustFutures.insert(ObjectHandles.take<NativeQrLoginTask>(args[0] as Long).result.copy()) }
        MatrixSdkFfi.define(PREFIX + "method_grantloginwithqrcodetask_cancel") { args -> ObjectHandles.take<NativeQrLoginTask>(args[0] as Long).cancel() }

        for ((name, approved) in listOf("confirm" to true, "cancel" to false)) {
            MatrixSdkFfi.define(PREFIX + "method_continuationmessagesender_$name") { args ->
                val sender = ObjectHandles.take<NativeContinuationMessageSender>(args[0] as Long)
                // Its declared error is HumanQrLoginException, as for the new device's side.
                sender.task.client.scope.rustFuture(::loginError) { sender.send(approved) }
            }
        }
        MatrixSdkFfi.define(PREFIX + "method_checkcodesender_send") { args ->
            val sender = ObjectHandles.take<NativeCheckCodeSender>(args[0] as Long)
            val code = FfiConverterUByte.lift(args[1] as Byte)
            sender.task.client.scope.rustFuture(::grantError) { sender.send(code.toInt()) }
        }
    }

    private fun qrCode(handle: Any?): QrCode = ObjectHandles.take<NativeQrCodeData>(handle as Long).code

    fun grantError(e: Exception): Exception = when (e) {
        is HumanQrGrantLoginException -> RustCallError(FfiConverterTypeHumanQrGrantLoginError.lower(e))
        is MatrixException -> grantError(if (e.status == 404) HumanQrGrantLoginException.NotFound() else HumanQrGrantLoginException.Expired())
        else -> e
    }

    fun loginError(e: Exception): Exception = when (e) {
        is HumanQrLoginException -> RustCallError(FfiConverterTypeHumanQrLoginError.INSTANCE.lower(e))
        is MatrixException -> loginError(if (e.status == 404) HumanQrLoginException.NotFound() else HumanQrLoginException.Expired())
        else -> e
    }
}

internal class NativeQrCodeData(val code: QrCode)

/**
 * A QR login running on its client's scope: result ends with it, done or failed with the declared
 * error; the rendezvous it is on, once it has one, is dropped when the task is cancelled.
 */
internal class NativeQrLoginTask(val client: NativeClient, private val error: (Exception) -> Exception) {
    val result = CompletableFuture<Unit>()
    lateinit var job: Job

    @Volatile
    var rendezvousId: String? = null

    @Volatile
    var cancelled = false

    /** The check code went to the server, so a failed rendezvous after it means a wrong code. */
    @Volatile
    var codeSent = false

    /** Runs body as the task, then lets the progress listener go as Rust drops it. */
    fun start(cancelledError: Exception, freeListener: () -> Unit, body: suspend () -> Unit): NativeQrLoginTask {
        job = client.scope.launch {
            try {
                body()
                result.complete(Unit)
            } catch (e: CancellationException) {
                result.completeExceptionally(error(cancelledError))
                throw e
            } catch (e: Exception) {
                result.completeExceptionally(error(e))
            } finally {
                freeListener()
            }
        }
        return this
    }

    fun cancel() {
        cancelled = true
        rendezvousId?.let { client.homeserver.accounts.qrCancel(it) }
        job.cancel()
    }
}

/** The new device's side: signs its client in from a code a signed-in device shows. */
internal class NativeLoginWithQrCodeHandler(val client: NativeClient, val configuration: OAuthConfiguration) {
    fun scan(code: QrCode, listener: Long): NativeQrLoginTask {
        val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceQrLoginProgressListener>("qrloginprogresslistener")
        fun progress(p: QrLoginProgress) = callForeign { out, status -> vtable.onUpdate!!.callback(listener, FfiConverterTypeQrLoginProgress.lower(p), out, status) }
        val task = NativeQrLoginTask(client, QrLoginFfi::loginError)
        return task.start(HumanQrLoginException.Cancelled(), { vtable.uniffiFree!!.callback(listener) }) {
            progress(QrLoginProgress.Starting)
            // A code with the login intent is shown by a device that is itself waiting to sign in.
            if (code.intent != QrCode.RECIPROCATE) throw HumanQrLoginException.OtherDeviceNotSignedIn()
            val issuer = ClientFfi.getJson(client.homeserverUrl + "/_matrix/client/v1/auth_metadata", client.userAgent).getString("issuer")
            val rendezvous = client.homeserver.accounts.qrScan(code, configuration.clientName)
            task.rendezvousId = rendezvous.id
            val check = rendezvous.checkCode
            progress(QrLoginProgress.EstablishingSecureChannel(check.toUByte(), "%02d".format(check)))
            when (val end = rendezvous.state.first { it is QrState.Done || it is QrState.Failed }) {
                is QrState.Done -> {
                    progress(QrLoginProgress.SyncingSecrets)
                    client.oauthData = LoginFfi.oauthData(issuer, configuration)
                    client.session = end.session
                    progress(QrLoginProgress.Done)
                }
                // The signed-in device ended it: it took a wrong check code, or gave up.
                else -> throw if (task.cancelled) HumanQrLoginException.Cancelled() else HumanQrLoginException.Declined()
            }
        }
    }
}

/** The signed-in device's side: lets a new device sign in to this client's account. */
internal class NativeGrantLoginWithQrCodeHandler(val client: NativeClient) {
    fun generate(listener: Long): NativeQrLoginTask {
        val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener>("grantgeneratedqrloginprogresslistener")
        fun progress(p: GrantGeneratedQrLoginProgress) = callForeign { out, status ->
            vtable.onUpdate!!.callback(listener, lowerObject(p, FfiConverterTypeGrantGeneratedQrLoginProgress::lower), out, status)
        }
        val task = NativeQrLoginTask(client, QrLoginFfi::grantError)
        return task.start(HumanQrGrantLoginException.Cancelled(), { vtable.uniffiFree!!.callback(listener) }) {
            progress(GrantGeneratedQrLoginProgress.Starting)
            val rendezvous = client.homeserver.accounts.qrGrant(client.accessToken)
            task.rendezvousId = rendezvous.id
            progress(GrantGeneratedQrLoginProgress.QrReady(QrCodeData(UniffiWithHandle, ObjectHandles.insert(NativeQrCodeData(rendezvous.code)))))
            if (rendezvous.state.first { it !is QrState.Waiting } is QrState.Failed) throw HumanQrGrantLoginException.Cancelled()
            val sender = NativeCheckCodeSender(task, rendezvous.id)
            progress(GrantGeneratedQrLoginProgress.QrScanned(CheckCodeSender(UniffiWithHandle, ObjectHandles.insert(sender))))
            var end = rendezvous.state.first { it is QrState.Authorizing || it is QrState.Done || it is QrState.Failed }
            if (end is QrState.Authorizing) {
                val continuation = NativeContinuationMessageSender(task, rendezvous.id)
                progress(GrantGeneratedQrLoginProgress.WaitingForAuth(end.verificationUri, ContinuationMessageSender(UniffiWithHandle, ObjectHandles.insert(continuation))))
                end = rendezvous.state.first { it is QrState.Done || it is QrState.Failed }
            }
            when (end) {
                is QrState.Done -> {
                    progress(GrantGeneratedQrLoginProgress.SyncingSecrets)
                    progress(GrantGeneratedQrLoginProgress.Done)
                }
                else -> throw if (task.codeSent && !task.cancelled) HumanQrGrantLoginException.InvalidCheckCode() else HumanQrGrantLoginException.Cancelled()
            }
        }
    }

    /**
     * This device scans a code a new device shows. Such a code (login intent) points to a
     * rendezvous the new device opened; this homeserver opens rendezvous only for codes that
     * signed-in devices show, so it has none for it.
     */
    fun scan(code: QrCode, listener: Long): NativeQrLoginTask {
        val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceGrantQrLoginProgressListener>("grantqrloginprogresslistener")
        val task = NativeQrLoginTask(client, QrLoginFfi::grantError)
        return task.start(HumanQrGrantLoginException.Cancelled(), { vtable.uniffiFree!!.callback(listener) }) {
            callForeign { out, status ->
                vtable.onUpdate!!.callback(listener, lowerObject(GrantQrLoginProgress.Starting, FfiConverterTypeGrantQrLoginProgress::lower), out, status)
            }
            client.requireSession()
            if (code.intent != QrCode.LOGIN) throw HumanQrGrantLoginException.UnsupportedQrCodeType()
            throw HumanQrGrantLoginException.NotFound()
        }
    }
}

/** Tells the new device whether the user approved it at the verification URI (confirm) or not (cancel). */
internal class NativeContinuationMessageSender(val task: NativeQrLoginTask, private val rendezvousId: String) {
    fun send(approved: Boolean) = task.client.homeserver.accounts.qrContinue(task.client.accessToken, rendezvousId, approved)
}

/** Sends the check code the new device shows, which the user types on the signed-in device. */
internal class NativeCheckCodeSender(val task: NativeQrLoginTask, private val rendezvousId: String) {
    fun send(code: Int) {
        task.codeSent = true
        task.client.homeserver.accounts.qrConfirm(task.client.accessToken, rendezvousId, code)
    }
}
