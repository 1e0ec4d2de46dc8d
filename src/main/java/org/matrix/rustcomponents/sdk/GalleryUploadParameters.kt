/*
 * Carries the optional caption, formatting, mentions, reply target and extra JSON for a gallery
 * upload.
 */
package org.matrix.rustcomponents.sdk

data class GalleryUploadParameters (
    var `caption`: String?, 
    var `formattedCaption`: FormattedBody?, 
    var `mentions`: Mentions?, 
    var `inReplyTo`: String?, 
    var `extraContentJson`: String? = null
    ) {
    companion object
}
