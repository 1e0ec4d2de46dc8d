/*
 * Represents the states of a QR-code login as a closed set. Three states carry data (a QR code, a
 * check code sender or a user code), and the others are singleton objects.
 */
package org.matrix.rustcomponents.sdk

sealed class GeneratedQrLoginProgress: Disposable {
    
    
    object Starting : GeneratedQrLoginProgress()
    
    data class QrReady(
        val `qrCode`: QrCodeData
    ) : GeneratedQrLoginProgress() {
        companion object
    }
    
    data class QrScanned(
        val `checkCodeSender`: CheckCodeSender
    ) : GeneratedQrLoginProgress() {
        companion object
    }
    
    object SyncingSecrets : GeneratedQrLoginProgress()
    
    data class WaitingForToken(
        val `userCode`: String
    ) : GeneratedQrLoginProgress() {
        companion object
    }
    
    object Done : GeneratedQrLoginProgress()
    
    companion object {}
    
    override fun destroy() {
        // Only the three data-carrying states release anything. The object states hold nothing, so
        // their branches just yield Unit.
        when(this) {
            is QrReady -> 
                Disposable.destroy(this.`qrCode`)
            is QrScanned -> 
                Disposable.destroy(this.`checkCodeSender`)
            is WaitingForToken -> 
                Disposable.destroy(this.`userCode`)
            is Starting ->
                Unit
            is SyncingSecrets ->
                Unit
            is Done ->
                Unit
        }
    }
    
    
}
