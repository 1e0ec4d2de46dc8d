/*
 * Feedback on a weak password: what is wrong with it, when known, and hints for a better one.
 */
package org.matrix.rustcomponents.sdk

data class PasswordStrengthFeedback (
    var `warning`: PasswordStrengthWarning?,
    var `suggestions`: List<PasswordStrengthSuggestion>
) {
    companion object
}
