/*
 * How a ClientBuilder picks the sliding sync version: none, native, or native once the homeserver's
 * support has been discovered.
 */
package org.matrix.rustcomponents.sdk

enum class SlidingSyncVersionBuilder {
    NONE,
    NATIVE,
    DISCOVER_NATIVE;

    companion object
}
