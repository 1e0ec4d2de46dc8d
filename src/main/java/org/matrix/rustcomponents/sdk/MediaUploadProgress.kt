/*
 * Pairs an upload request's index with its current progress value.
 */
package org.matrix.rustcomponents.sdk

/**
 * A progress indicator for upload requests.
 */
data class MediaUploadProgress (
    var `index`: kotlin.ULong
    , 
    var `progress`: AbstractProgress
) {
    companion object
}
