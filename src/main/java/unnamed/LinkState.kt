/*
 * The steps of linking a new device from this one, as the link-device screen shows them: the start
 * (with its buttons), connecting (also while a typed check code is on its way), the QR code for the
 * new device to scan, the check code the new device shows to type here, a code to type on the
 * other device, approving the sign-in there (at verificationUri, answered through
 * continuationSender), sending the secrets, and done.
 */
package unnamed

import org.matrix.rustcomponents.sdk.CheckCodeSender
import org.matrix.rustcomponents.sdk.ContinuationMessageSender

sealed interface LinkState

object StartState : LinkState

object ConnectingState : LinkState

class QrState(@JvmField val qr: ByteArray) : LinkState

class EnterCodeState(@JvmField val codeSender: CheckCodeSender) : LinkState

open class ShowCodeState(@JvmField var code: String) : LinkState

open class ApproveState(@JvmField val verificationUri: String, @JvmField val continuationSender: ContinuationMessageSender) : LinkState

object SyncingSecretsState : LinkState

object DoneState : LinkState

/** The step that asks for the check code, as the code's sender reads it. */
typealias CheckCodeState = EnterCodeState

/** Connecting, as the check code's sender names it while the code is on its way. */
typealias CheckCodeSending = ConnectingState
