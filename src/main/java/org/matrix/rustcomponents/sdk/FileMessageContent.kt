/*
 * The content of an m.file message: the file's name, the caption (plain and formatted) when the
 * body is one, where the file is, and what is known about it.
 */
package org.matrix.rustcomponents.sdk

data class FileMessageContent (
    var `filename`: kotlin.String, 
    var `caption`: kotlin.String?, 
    var `formattedCaption`: FormattedBody?, 
    var `source`: MediaSource, 
    var `info`: FileInfo?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`filename`, this.`caption`, this.`formattedCaption`, this.`source`, this.`info`)
    }

    companion object
}
