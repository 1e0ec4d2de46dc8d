/*
 * Two jobs: one hands CheckCodeSending to the holder's flow and then sends a check code index, the
 * other loads 100 entries starting at an index.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.CheckCodeSender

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

class PageLoadJob(
    val source: PageSource,
    val index: Int
) {
    suspend fun run(scope: PageScope) {
        val listener = PageListener(source, scope)
        // load 100 entries starting at index
        loadPages(listener, index, 100, source.options.loadContext)
    }
}
