/*
 * Where media previews are shown in the timeline: everywhere, only in private rooms, or nowhere.
 */
package org.gallarel.rustcomponents.sdk

enum class MediaPreviews {
    ON,
    PRIVATE,
    OFF;

    companion object
}
