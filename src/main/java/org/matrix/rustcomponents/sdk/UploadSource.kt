/*
 * Where an attachment to upload comes from: a file on disk, by its path.
 */
package org.matrix.rustcomponents.sdk

sealed class UploadSource {
    data class File(
        val `filename`: kotlin.String,
    ) : UploadSource() {
        companion object
    }

    companion object
}
