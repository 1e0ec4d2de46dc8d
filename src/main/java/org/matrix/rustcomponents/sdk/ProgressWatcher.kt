/*
 * Receives the progress of an upload: how many bytes of how many have been sent.
 */
package org.matrix.rustcomponents.sdk

interface ProgressWatcher {

    fun `transmissionProgress`(`progress`: AbstractProgress)

    companion object
}
