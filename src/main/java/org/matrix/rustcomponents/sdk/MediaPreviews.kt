/*
 * When media in the timeline is shown without a tap: always, only in private rooms, or never.
 */
package org.matrix.rustcomponents.sdk

enum class MediaPreviews {
    ON,
    PRIVATE,
    OFF;
    companion object
}
