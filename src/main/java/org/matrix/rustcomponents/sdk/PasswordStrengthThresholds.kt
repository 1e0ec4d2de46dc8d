/*
 * The scores at which a password counts as weak, fair, strong and very strong.
 */
package org.matrix.rustcomponents.sdk

data class PasswordStrengthThresholds (
    var `weak`: kotlin.Double,
    var `fair`: kotlin.Double,
    var `strong`: kotlin.Double,
    var `veryStrong`: kotlin.Double
) {
    companion object
}
