/*
 * The name PinVerifyAction reads a PIN check's outcome by; the outcomes are PinUnlockStatus's, and
 * Ok is its SUCCESS.
 */
package unnamed

interface PinResult {
    companion object {
        val Ok: PinResult = PinUnlockStatus.SUCCESS
    }
}
