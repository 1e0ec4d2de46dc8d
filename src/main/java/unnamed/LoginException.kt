/*
 * A sign-in failure whose message is already the text to show; ErrorMessages passes it through
 * unchanged.
 */
package unnamed

class LoginException(message: String) : Exception(message)
