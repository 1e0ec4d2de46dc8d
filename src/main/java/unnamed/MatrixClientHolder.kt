/*
 * Linking a new device from this one: the session it runs on, and the flow of its steps that the
 * link-device screen shows (a LinkState, the start until it begins), and the grant under way.
 */
package unnamed

import org.matrix.rustcomponents.sdk.GrantLoginWithQrCodeTask

class MatrixClientHolder(@JvmField val session: MatrixSyncManager) {
    @JvmField
    val flow = h63<LinkState>(StartState)

    /** The grant under way, while linking runs, so that it can be cancelled. */
    @JvmField
    @Volatile
    var task: GrantLoginWithQrCodeTask? = null

    /** The steps' flow, as the QR grant (SuspendStateLambda kind 6) names it. */
    val state: h63<LinkState>
        get() = flow
}
