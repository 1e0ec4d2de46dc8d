/*
 * Told how a session verification goes, step by step: a request came in, the request was accepted,
 * SAS started, the data to compare arrived, and the verification failed, was cancelled or
 * finished.
 */
package org.matrix.rustcomponents.sdk

interface SessionVerificationControllerDelegate {
    fun `didReceiveVerificationRequest`(`details`: SessionVerificationRequestDetails)

    fun `didAcceptVerificationRequest`()

    fun `didStartSasVerification`()

    fun `didReceiveVerificationData`(`data`: SessionVerificationData)

    fun `didFail`()

    fun `didCancel`()

    fun `didFinish`()

    companion object
}
