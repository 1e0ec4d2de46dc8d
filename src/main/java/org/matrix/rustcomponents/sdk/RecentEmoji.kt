/*
 * One emoji the user picked recently, as the account keeps them for the reaction picker.
 */
package org.matrix.rustcomponents.sdk

data class RecentEmoji (
    var `emoji`: kotlin.String
) {
    companion object
}
