/*
 * What is known about a media file's thumbnail: its height, width, MIME type and size.
 */
package org.matrix.rustcomponents.sdk

data class ThumbnailInfo (
    var `height`: kotlin.ULong?, 
    var `width`: kotlin.ULong?, 
    var `mimetype`: kotlin.String?, 
    var `size`: kotlin.ULong?
) {
    companion object
}
