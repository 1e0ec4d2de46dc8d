/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the methods of
 * HomeserverCapabilities, a client's view of what its homeserver lets the signed-in user do. Its
 * native side is the client itself, as for the sync service's builder, and each method reads the
 * homeserver's capabilities document for the client's session: an ability the document leaves
 * out has the spec's default (a profile or password change, a third-party id change allowed; a
 * login token, a forced forget, extended profile fields not). refresh reads it again, failing as
 * the request fails (a session the server signed out).
 */
package org.matrix.rustcomponents.sdk

import org.matrix.rustcomponents.sdk.ClientCalls.client
import org.matrix.rustcomponents.sdk.ClientCalls.clientError
import org.matrix.rustcomponents.sdk.ClientCalls.rustFuture
import org.json.JSONObject

internal object HomeserverCapabilitiesFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_"

    fun define() {
        for ((name, capability, byDefault) in listOf(
            Triple("can_change_avatar", "m.set_avatar_url", true),
            Triple("can_change_displayname", "m.set_displayname", true),
            Triple("can_change_password", "m.change_password", true),
            Triple("can_change_thirdparty_ids", "m.3pid_changes", true),
            Triple("can_get_login_token", "m.get_login_token", false),
            Triple("forgets_room_when_leaving", "m.forget_forced_upon_leave", false),
        )) {
            method(name) { doc -> FfiConverterBoolean.lower(doc.optJSONObject(capability)?.optBoolean("enabled", byDefault) ?: byDefault) }
        }
        method("extended_profile_fields") { doc ->
            val fields = doc.optJSONObject("m.profile_fields")
            fun names(key: String) = fields?.optJSONArray(key)?.let { list -> (0 until list.length()).map { list.getString(it) } }
            FfiConverterTypeExtendedProfileFields.lower(ExtendedProfileFields(fields?.optBoolean("enabled", false) ?: false, names("allowed"), names("disallowed")))
        }
        method("refresh") { Unit }
    }

    /** An async method: [answer] gets the capabilities document as the server has it now. */
    private fun method(name: String, answer: (JSONObject) -> Any) {
        MatrixSdkFfi.define(PREFIX + name) { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) { answer(client.homeserver.accounts.capabilities(client.accessToken)) }
        }
    }
}
