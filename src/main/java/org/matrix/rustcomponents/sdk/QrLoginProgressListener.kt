/*
 * Receives each step of logging this device in through a QR code (LoginWithQrCodeHandler.scan).
 */
package org.matrix.rustcomponents.sdk

interface QrLoginProgressListener {

    fun `onUpdate`(`state`: QrLoginProgress)

    companion object
}
