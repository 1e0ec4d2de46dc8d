/*
 * The steps that enabling recovery reports to its progress listener, in the order they happen:
 * starting, creating the key backup, creating the recovery key, backing up the room keys (with
 * how many of how many are done), a failed room key upload, and done with the new recovery key.
 */
package org.matrix.rustcomponents.sdk

sealed class EnableRecoveryProgress {
    object Starting : EnableRecoveryProgress()

    object CreatingBackup : EnableRecoveryProgress()

    object CreatingRecoveryKey : EnableRecoveryProgress()

    /**
     * Java reads the counts (RecoveryProgressListener), and the JVM names Kotlin gives getters of
     * unsigned values are out of its reach, so the getters take the names it calls.
     */
    data class BackingUp(
        @get:JvmName("getBackedUpCount_pVg5ArA")
        val `backedUpCount`: kotlin.UInt,
        @get:JvmName("getTotalCount_pVg5ArA")
        val `totalCount`: kotlin.UInt,
    ) : EnableRecoveryProgress() {
        companion object
    }

    object RoomKeyUploadError : EnableRecoveryProgress()

    data class Done(
        val `recoveryKey`: kotlin.String,
    ) : EnableRecoveryProgress() {
        companion object
    }

    companion object
}
