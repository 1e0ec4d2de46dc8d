/*
 * The result of sending an encrypted to-device message: the recipients it did not reach, as user id
 * to device ids.
 */
package org.matrix.rustcomponents.sdk

data class SendToDeviceOutcome (
    var `failedRecipients`: Map<kotlin.String, List<kotlin.String>>
) {
    companion object
}
