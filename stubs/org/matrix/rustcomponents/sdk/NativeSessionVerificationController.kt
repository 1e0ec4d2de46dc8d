/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * client's SessionVerificationController. It holds one verification at a time: the one it asked
 * for, or the one another device asked this device for. It follows the verification events that
 * reach this device as to-device events through the client's sync loop, and tells its delegate
 * each step, through the delegate's vtable: a request came in, the request was accepted, SAS
 * started, the emoji to compare (as the homeserver derived them from both ends' keys), and the
 * end, finished, cancelled, or failed when the other side found the emoji did not match. The
 * steps this side takes itself reach the delegate as the calls succeed.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.Crypto
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.matrix.rustcomponents.sdk.server.ToDeviceEvent
import org.matrix.rustcomponents.sdk.server.VerificationStatus

/** One emoji of the short authentication string, with its name. */
internal class NativeSasEmoji(val symbol: String, val description: String)

internal class NativeSessionVerificationController(val client: NativeClient) {
    private val crypto: Crypto get() = client.homeserver.crypto

    /** The delegate's handle, as Kotlin lowered it; null while there is none. */
    @Volatile
    private var delegate: Long? = null

    /** The flow id of the verification this controller holds. */
    @Volatile
    private var flowId: String? = null

    init {
        client.scope.launch {
            client.updates().collect { response -> response.toDevice.forEach(::onToDevice) }
        }
    }

    /** Replaces the delegate; the one before is given back, as Rust drops it. */
    fun setDelegate(handle: Long?) {
        val old = synchronized(this) { delegate.also { delegate = handle } }
        if (old != null) vtable().uniffiFree!!.callback(old)
    }

    private fun vtable() =
        CallbackVTables.get<UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate>("sessionverificationcontrollerdelegate")

    private fun tell(call: (UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate, Long, com.sun.jna.Pointer, UniffiRustCallStatus) -> Unit) {
        val handle = delegate ?: return
        CryptoCalls.callBack { out, status -> call(vtable(), handle, out, status) }
    }

    private fun current(): String =
        flowId ?: throw RustCallError(FfiConverterTypeClientError.lower(ClientException.Generic("There is no verification request to act on")))

    fun requestDeviceVerification() {
        flowId = crypto.requestVerification(client.accessToken).flowId
    }

    fun requestUserVerification(userId: String) {
        flowId = crypto.requestVerification(client.accessToken, userId).flowId
    }

    /** Takes up a request that came in from senderId, so that the calls after act on it. */
    fun acknowledge(senderId: String, flow: String) {
        val v = crypto.verification(client.accessToken, flow)
        if (v.fromUser != senderId) {
            throw RustCallError(FfiConverterTypeClientError.lower(ClientException.Generic("$flow is not a request from $senderId")))
        }
        flowId = flow
    }

    fun accept() {
        crypto.acceptVerification(client.accessToken, current())
        tell { v, h, out, status -> v.didAcceptVerificationRequest!!.callback(h, out, status) }
    }

    /**
     * Starts SAS, unless it already runs for this verification (the other side, or an earlier
     * call, started it): the emoji then come through sync, as the key of each side does.
     */
    fun startSas() {
        val flow = current()
        if (crypto.verification(client.accessToken, flow).status == VerificationStatus.STARTED) return
        crypto.startSas(client.accessToken, flow)
        tell { v, h, out, status -> v.didStartSasVerification!!.callback(h, out, status) }
    }

    fun approve() {
        crypto.confirmSas(client.accessToken, current())
    }

    fun decline() {
        crypto.cancelVerification(client.accessToken, current(), "m.mismatched_sas")
        tell { v, h, out, status -> v.didCancel!!.callback(h, out, status) }
    }

    fun cancel() {
        crypto.cancelVerification(client.accessToken, current())
        tell { v, h, out, status -> v.didCancel!!.callback(h, out, status) }
    }

    // A step the homeserver no longer knows (a flow gone with its device) is passed over.
    private fun onToDevice(event: ToDeviceEvent) {
        if (!event.type.startsWith(PREFIX)) return
        try {
            onStep(event)
        } catch (e: MatrixException) {
            return
        }
    }

    private fun onStep(event: ToDeviceEvent) {
        val flow = event.content.optString("transaction_id")
        val step = event.type.removePrefix(PREFIX)
        if (step == "request") {
            // The newest response is replayed to a new controller, so a request may be over already.
            val v = crypto.verification(client.accessToken, flow)
            if (v.status != VerificationStatus.REQUESTED) return
            flowId = flow
            val profile = client.homeserver.accounts.profile(v.fromUser)
            val firstSeen = client.homeserver.locked {
                client.homeserver.accounts.account(v.fromUser)?.devices?.get(v.fromDevice)?.createdTs
            } ?: return
            val details = SessionVerificationRequestDetails(
                UserProfile(profile.userId, profile.displayName, profile.avatarUrl), flow, v.fromDevice, v.fromDeviceName, firstSeen, null,
            )
            tell { d, h, out, status ->
                d.didReceiveVerificationRequest!!.callback(h, FfiConverterTypeSessionVerificationRequestDetails.INSTANCE.lower(details), out, status)
            }
            return
        }
        if (flow != flowId) return
        when (step) {
            "ready" -> tell { d, h, out, status -> d.didAcceptVerificationRequest!!.callback(h, out, status) }
            "start" -> tell { d, h, out, status -> d.didStartSasVerification!!.callback(h, out, status) }
            "key" -> {
                val emojis = crypto.verification(client.accessToken, flow).emojis
                val data = SessionVerificationData.Emojis(
                    emojis.map { SessionVerificationEmoji(UniffiWithHandle, ObjectHandles.insert(NativeSasEmoji(it.symbol, it.description))) },
                    ByteArray(emojis.size) { i -> Crypto.EMOJI.indexOfFirst { it.symbol == emojis[i].symbol }.toByte() },
                )
                val lowered = CryptoCalls.lowerHolding(data) { FfiConverterTypeSessionVerificationData.INSTANCE.lower(it) }
                tell { d, h, out, status -> d.didReceiveVerificationData!!.callback(h, lowered, out, status) }
            }
            "done" -> tell { d, h, out, status -> d.didFinish!!.callback(h, out, status) }
            "cancel" -> if (event.content.optString("code") == "m.mismatched_sas") {
                tell { d, h, out, status -> d.didFail!!.callback(h, out, status) }
            } else {
                tell { d, h, out, status -> d.didCancel!!.callback(h, out, status) }
            }
        }
    }

    private companion object {
        const val PREFIX = "m.key.verification."
    }
}
