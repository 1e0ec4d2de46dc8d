/*
 * Hands CheckCodeSending to the holder's flow and then sends a check code index.
 */
package unnamed

import org.matrix.rustcomponents.sdk.CheckCodeSender

class CheckCodeSendJob(
    val holder: MatrixClientHolder,
    val sender: CheckCodeSender,
    val index: Int
) {
    suspend fun run() {
        holder.flow.j(null, CheckCodeSending)
        // The index is sent as an unsigned byte, so only values 0 to 255 arrive unchanged.
        sender.send(index.toUByte())
    }
}
