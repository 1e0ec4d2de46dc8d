/*
 * The steps of granting a login to a new device through a QR code this device generates: starting,
 * the code is ready to show, the new device scanned it (and the check code it shows is sent back
 * through the sender), waiting for the user to authorize the new device at the verification URI,
 * syncing the secrets, done.
 */
package org.matrix.rustcomponents.sdk

sealed class GrantGeneratedQrLoginProgress : Disposable {

    object Starting : GrantGeneratedQrLoginProgress()

    data class QrReady(
        val `qrCode`: QrCodeData
    ) : GrantGeneratedQrLoginProgress() {
        companion object
    }

    data class QrScanned(
        val `checkCodeSender`: CheckCodeSender
    ) : GrantGeneratedQrLoginProgress() {
        companion object
    }

    data class WaitingForAuth(
        val `verificationUri`: kotlin.String,
        val `continuationSender`: ContinuationMessageSender
    ) : GrantGeneratedQrLoginProgress() {
        companion object
    }

    object SyncingSecrets : GrantGeneratedQrLoginProgress()

    object Done : GrantGeneratedQrLoginProgress()

    override fun destroy() {
        when (this) {
            is Starting -> Unit
            is QrReady -> Disposable.destroy(
                this.`qrCode`,
            )
            is QrScanned -> Disposable.destroy(
                this.`checkCodeSender`,
            )
            is WaitingForAuth -> Disposable.destroy(
                this.`verificationUri`,
                this.`continuationSender`,
            )
            is SyncingSecrets -> Unit
            is Done -> Unit
        }
    }

    companion object
}
