/*
 * The account's media preview settings, as stored in its account data; either may be missing.
 */
package org.matrix.rustcomponents.sdk

data class MediaPreviewConfig (
    var `mediaPreviews`: MediaPreviews?,
    var `inviteAvatars`: InviteAvatars?
) {
    companion object
}
