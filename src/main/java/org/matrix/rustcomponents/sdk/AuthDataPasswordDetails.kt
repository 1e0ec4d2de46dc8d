/*
 * Holds mutable identifier, password and session strings for password-based authentication data.
 */
package org.matrix.rustcomponents.sdk

data class AuthDataPasswordDetails (
    var `identifier`: kotlin.String, 
    var `password`: kotlin.String, 
    var `session`: kotlin.String, 
    )
{
    companion object
}
