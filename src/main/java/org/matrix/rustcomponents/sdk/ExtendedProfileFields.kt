/*
 * The homeserver's capability for extended profile fields: whether users may set them at all, and
 * the fields it allows or refuses (null when it lists none).
 */
package org.matrix.rustcomponents.sdk

data class ExtendedProfileFields (
    var `enabled`: kotlin.Boolean,
    var `allowed`: List<kotlin.String>?,
    var `disallowed`: List<kotlin.String>?
) {
    companion object
}
