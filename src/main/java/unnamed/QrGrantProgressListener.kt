/*
 * Follows a grant in which this device shows the QR code (GrantLoginWithQrCodeHandler.generate)
 * and hands each step to the link (owner) as the link-device screen shows it: connecting, the code
 * to show, the check code the new device shows to type here, approving the sign-in at the account
 * page, sending the secrets, done.
 */
package unnamed

import org.matrix.rustcomponents.sdk.GrantGeneratedQrLoginProgress
import org.matrix.rustcomponents.sdk.GrantGeneratedQrLoginProgressListener

class QrGrantProgressListener : GrantGeneratedQrLoginProgressListener {
    @JvmField
    var owner: MatrixClientHolder? = null

    override fun onUpdate(state: GrantGeneratedQrLoginProgress) {
        val step: LinkState = when (state) {
            GrantGeneratedQrLoginProgress.Starting -> ConnectingState
            is GrantGeneratedQrLoginProgress.QrReady -> QrState(state.qrCode.toBytes())
            is GrantGeneratedQrLoginProgress.QrScanned -> EnterCodeState(state.checkCodeSender)
            is GrantGeneratedQrLoginProgress.WaitingForAuth -> ApproveState(state.verificationUri, state.continuationSender)
            GrantGeneratedQrLoginProgress.SyncingSecrets -> SyncingSecretsState
            GrantGeneratedQrLoginProgress.Done -> DoneState
        }
        owner!!.flow.j(null, step)
    }
}
