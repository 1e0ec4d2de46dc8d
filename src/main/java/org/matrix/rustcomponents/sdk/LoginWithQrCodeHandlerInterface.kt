/*
 * The calls a LoginWithQrCodeHandler answers, as its wrapper implements them; a fake can implement
 * them too.
 */
package org.matrix.rustcomponents.sdk

interface LoginWithQrCodeHandlerInterface {

    /**
     * Starts logging in with the scanned code; the task's wait finishes with the login or raises
     * why it failed.
     */
    fun `scan`(`qrCodeData`: QrCodeData, `progressListener`: QrLoginProgressListener): LoginWithQrCodeTask

    companion object
}
