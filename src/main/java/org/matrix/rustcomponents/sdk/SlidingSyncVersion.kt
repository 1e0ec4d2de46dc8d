/*
 * The sliding sync a client uses: none, or the homeserver's native (simplified) sliding sync.
 */
package org.matrix.rustcomponents.sdk

enum class SlidingSyncVersion {
    NONE,
    NATIVE;

    companion object
}
