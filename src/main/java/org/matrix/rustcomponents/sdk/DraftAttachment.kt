/*
 * A file attached to a composer draft, kept with the draft: its kind and media info, its name and
 * its bytes.
 */
package org.matrix.rustcomponents.sdk

sealed class DraftAttachment {
    data class Audio(
        val audioInfo: AudioInfo,
        val filename: String,
        val data: ByteArray,
    ) : DraftAttachment() {
        companion object
    }

    data class File(
        val fileInfo: FileInfo,
        val filename: String,
        val data: ByteArray,
    ) : DraftAttachment() {
        companion object
    }

    data class Image(
        val imageInfo: ImageInfo,
        val filename: String,
        val data: ByteArray,
    ) : DraftAttachment() {
        companion object
    }

    data class Video(
        val videoInfo: VideoInfo,
        val filename: String,
        val data: ByteArray,
    ) : DraftAttachment() {
        companion object
    }

    companion object
}
