/*
 * The steps of linking a new device under the names the QR grant's progress forwarder gives them
 * (QrLoginProgressForwarder, for a grant in which this device scanned the new device's code): the
 * start is the link's connecting step, the secure channel's check code is the code shown here to
 * type on the new device, waiting for auth is approving the sign-in at the account page, then
 * sending the secrets and done. Each is the LinkState the link-device screen shows.
 */
package unnamed

import org.matrix.rustcomponents.sdk.ContinuationMessageSender

class QrLoginStarting private constructor() {
    companion object {
        @JvmField
        val INSTANCE: LinkState = ConnectingState
    }
}

class QrLoginSyncingSecrets private constructor() {
    companion object {
        @JvmField
        val INSTANCE: LinkState = SyncingSecretsState
    }
}

class QrLoginDone private constructor() {
    companion object {
        @JvmField
        val INSTANCE: LinkState = DoneState
    }
}

/** The check code to show, set once the channel gives it. */
class QrLoginEstablishingSecureChannel : ShowCodeState("")

class QrLoginWaitingForAuth(verificationUri: String, continuationSender: ContinuationMessageSender) :
    ApproveState(verificationUri, continuationSender)
