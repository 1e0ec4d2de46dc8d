/*
 * Receives each step of granting a login to a device whose QR code this device scanned
 * (GrantLoginWithQrCodeHandler.scan).
 */
package org.matrix.rustcomponents.sdk

interface GrantQrLoginProgressListener {

    fun `onUpdate`(`state`: GrantQrLoginProgress)

    companion object
}
