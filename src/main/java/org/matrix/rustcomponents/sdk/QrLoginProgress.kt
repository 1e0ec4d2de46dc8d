/*
 * The steps of logging this device in through a QR code shown by a signed-in device: starting,
 * establishing the secure channel (with the check code to compare, as a number and as the two
 * digits shown), waiting for the user to approve with the user code, syncing the secrets, done.
 */
package org.matrix.rustcomponents.sdk

sealed class QrLoginProgress {

    object Starting : QrLoginProgress()

    data class EstablishingSecureChannel(
        val `checkCode`: kotlin.UByte,
        val `checkCodeString`: kotlin.String
    ) : QrLoginProgress() {
        companion object
    }

    data class WaitingForToken(
        val `userCode`: kotlin.String
    ) : QrLoginProgress() {
        companion object
    }

    object SyncingSecrets : QrLoginProgress()

    object Done : QrLoginProgress()

    companion object
}
