/*
 * Where signing in with a QR code stands, as the sign-in screen shows it: CallerContext when no QR
 * sign-in runs, IdleState while the code is read and the secure channel set up, QrCodeState with
 * the check code to enter on the other device, QrUserCodeState while the other device is asked to
 * approve, and QrGettingKeys while the encryption secrets arrive.
 */
package unnamed

interface QrSignInState

/** Also a room composer's mode when it neither replies nor edits (see SendState). */
object IdleState : QrSignInState, SendState {
    @JvmField
    val instance = this
}

class QrCodeState : QrSignInState {
    @JvmField
    var code: String? = null
}

class QrUserCodeState : QrSignInState {
    @JvmField
    var code: String? = null
}

object QrGettingKeys : QrSignInState {
    @JvmField
    val instance = this
}
