/*
 * The prompt an OAuth login asks the server for: Create opens the registration page instead of the
 * login page.
 */
package org.matrix.rustcomponents.sdk

sealed class OAuthPrompt {

    object Create : OAuthPrompt()

    companion object
}
