/*
 * The sliding sync a client uses: none, or the homeserver's native (simplified) sliding sync.
 */
package org.gallarel.rustcomponents.sdk

enum class SlidingSyncVersion {
    NONE,
    NATIVE;

    companion object
}
