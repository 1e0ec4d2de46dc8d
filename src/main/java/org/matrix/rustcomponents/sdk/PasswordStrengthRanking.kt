/*
 * How strong a password is, from very weak to very strong, by which of the thresholds its score
 * reaches.
 */
package org.matrix.rustcomponents.sdk

enum class PasswordStrengthRanking {
    VERY_WEAK,
    WEAK,
    FAIR,
    STRONG,
    VERY_STRONG;

    companion object
}
