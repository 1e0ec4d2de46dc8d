/*
 * What a client tells the app about its session: didReceiveAuthError when the server rejected the
 * access token, isSoftLogout saying whether the session can be restored by logging in again.
 */
package org.matrix.rustcomponents.sdk

interface ClientDelegate {

    fun `didReceiveAuthError`(`isSoftLogout`: kotlin.Boolean)

    companion object
}
