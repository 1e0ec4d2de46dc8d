/*
 * How this app registers itself with an OAuth server: its name, the URI the browser returns to, its
 * home page, optional logo, terms and policy pages, and client ids already registered statically
 * with some issuers (issuer URL to client id).
 */
package org.matrix.rustcomponents.sdk

data class OAuthConfiguration (
    var `clientName`: kotlin.String?,
    var `redirectUri`: kotlin.String,
    var `clientUri`: kotlin.String,
    var `logoUri`: kotlin.String?,
    var `tosUri`: kotlin.String?,
    var `policyUri`: kotlin.String?,
    var `staticRegistrations`: Map<kotlin.String, kotlin.String>
) {
    companion object
}
