/*
 * What a widget (the call web app) is told about the client showing it: the client's id (the
 * package name), the user's language as a BCP 47 tag, and the theme.
 */
package org.matrix.rustcomponents.sdk

data class ClientProperties (
    var `clientId`: kotlin.String,
    var `languageTag`: kotlin.String?,
    var `theme`: kotlin.String?
) {
    companion object
}
