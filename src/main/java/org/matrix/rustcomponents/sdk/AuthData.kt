/*
 * Models authentication data as a closed choice: either password details or an OAuth session
 * string.
 */
package org.matrix.rustcomponents.sdk

sealed class AuthData {
    
    data class Password(
        val passwordDetails: AuthDataPasswordDetails) : AuthData() {
        companion object
    }
    
    data class OAuth(
        val session: kotlin.String) : AuthData() {
        companion object
    }
    
    companion object
}
