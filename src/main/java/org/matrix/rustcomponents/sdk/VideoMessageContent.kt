/*
 * The content of an m.video message: the file's name, the caption (plain and formatted) when the
 * body is one, where the video is, and what is known about it.
 */
package org.matrix.rustcomponents.sdk

data class VideoMessageContent (
    var `filename`: kotlin.String, 
    var `caption`: kotlin.String?, 
    var `formattedCaption`: FormattedBody?, 
    var `source`: MediaSource, 
    var `info`: VideoInfo?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`filename`, this.`caption`, this.`formattedCaption`, this.`source`, this.`info`)
    }

    companion object
}
