/*
 * A read receipt on an event: when the user read up to it, if known.
 */
package org.matrix.rustcomponents.sdk

data class Receipt (
    var `timestamp`: kotlin.ULong?
) {
    companion object
}
