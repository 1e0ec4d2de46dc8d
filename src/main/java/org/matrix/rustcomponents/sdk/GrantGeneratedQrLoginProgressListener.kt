/*
 * Receives each step of granting a login to a device through a QR code this device generated
 * (GrantLoginWithQrCodeHandler.generate).
 */
package org.matrix.rustcomponents.sdk

interface GrantGeneratedQrLoginProgressListener {

    fun `onUpdate`(`state`: GrantGeneratedQrLoginProgress)

    companion object
}
