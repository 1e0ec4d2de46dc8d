/*
 * The calls a GrantLoginWithQrCodeHandler answers, as its wrapper implements them; a fake can
 * implement them too.
 */
package org.matrix.rustcomponents.sdk

interface GrantLoginWithQrCodeHandlerInterface {

    /**
     * Starts a grant with a code this device generates.
     */
    fun `generate`(`progressListener`: GrantGeneratedQrLoginProgressListener): GrantLoginWithQrCodeTask

    /**
     * Starts a grant with the code the new device shows.
     */
    fun `scan`(`qrCodeData`: QrCodeData, `progressListener`: GrantQrLoginProgressListener): GrantLoginWithQrCodeTask

    companion object
}
