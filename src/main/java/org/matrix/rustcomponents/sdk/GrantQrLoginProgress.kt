/*
 * The steps of granting a login to a new device whose QR code this device scanned: starting,
 * establishing the secure channel (with the check code), waiting for the user to authorize the new
 * device at the verification URI, after which the continuation sender confirms or cancels, syncing
 * the secrets, done.
 */
package org.matrix.rustcomponents.sdk

sealed class GrantQrLoginProgress : Disposable {

    object Starting : GrantQrLoginProgress()

    data class EstablishingSecureChannel(
        val `checkCode`: kotlin.UByte,
        val `checkCodeString`: kotlin.String
    ) : GrantQrLoginProgress() {
        companion object
    }

    data class WaitingForAuth(
        val `verificationUri`: kotlin.String,
        val `continuationSender`: ContinuationMessageSender
    ) : GrantQrLoginProgress() {
        companion object
    }

    object SyncingSecrets : GrantQrLoginProgress()

    object Done : GrantQrLoginProgress()

    override fun destroy() {
        when (this) {
            is Starting -> Unit
            is EstablishingSecureChannel -> Disposable.destroy(
                this.`checkCode`,
                this.`checkCodeString`,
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
