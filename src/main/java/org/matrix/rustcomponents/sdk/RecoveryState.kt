/*
 * The state of key recovery (secret storage) on the account: UNKNOWN until checked, ENABLED,
 * DISABLED, or INCOMPLETE when secret storage exists but not every secret is in it.
 */
package org.matrix.rustcomponents.sdk

enum class RecoveryState {
    UNKNOWN,
    ENABLED,
    DISABLED,
    INCOMPLETE;
    companion object
}
