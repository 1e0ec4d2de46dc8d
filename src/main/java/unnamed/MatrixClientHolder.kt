/*
 * Linking a new device from this one: the session it runs on, and the flow of its steps that the
 * link-device screen shows (a LinkState, the start until it begins).
 */
package unnamed

class MatrixClientHolder(@JvmField val session: MatrixSyncManager) {
    @JvmField
    val flow = h63<LinkState>(StartState)
}
