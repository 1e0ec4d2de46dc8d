/*
 * The name the QR sign-in coroutine (StickerSendCoroutine's label 8) gives the LoginSession that
 * turns the scanned code into a signed-in session; see RestoreBlock.
 */
package unnamed

typealias SessionRestorer = LoginSession
