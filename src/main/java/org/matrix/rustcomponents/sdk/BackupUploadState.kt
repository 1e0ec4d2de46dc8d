/*
 * Describes backup upload progress as a closed set: waiting, uploading with backed-up and total
 * counts, an error, or done.
 */
package org.matrix.rustcomponents.sdk

sealed class BackupUploadState {
    
    object Waiting : BackupUploadState()
    
    
    data class Uploading(
        val backedUpCount: kotlin.UInt,
        val totalCount: kotlin.UInt) : BackupUploadState() {
        companion object
    }
    
    
    object Error : BackupUploadState()
    
    
    object Done : BackupUploadState()
    
    companion object
}
