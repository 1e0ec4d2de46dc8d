/*
 * What an attachment's send task offers: waiting for it.
 */
package org.matrix.rustcomponents.sdk

interface SendAttachmentJoinHandleInterface {
    suspend fun `join`()

    companion object
}
