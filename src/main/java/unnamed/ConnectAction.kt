/*
 * Two top-bar buttons, by kind. Kind 2, the devices screen's (ComposeLambda2 kind 4): opens the
 * account's device list on the server's account management page (the delete use case asks the
 * client for it) in the browser, where devices are signed out when the server hands sign-in to its
 * own website; third is true while the page is asked for, the page's address goes into first, and
 * a server without that page is told through fourth (the screen's snackbar). Kind 4, the media
 * viewer's save button (ComposeLambda2 kind 6): the media is saved to Downloads/ChatCtrl on the
 * screen's scope (ChatComponentsKt.saveMediaToDownloads); a failure is shown through fourth.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.launch

class ConnectAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Callback? = null

    override fun invoke(): Any {
        val callback = fourth!!
        if (kind.toInt() == 2) {
            val page = first as SnapshotState
            val useCase = second as DeviceDeleteUseCase
            val busy = third as SnapshotState
            scope!!.launch {
                busy.value = true
                val link = try {
                    useCase.deleteDevice(null)
                } finally {
                    busy.value = false
                }
                if (link != null) {
                    page.value = link.url
                    Intents.openUrl(AppContext.context, link.url)
                } else {
                    callback.showMessage(AppContext.context.getString(R.string.account_devices_unavailable, *emptyArray<Any>()))
                }
            }
        } else {
            val context = first as Context
            val syncManager = second as MatrixSyncManager
            val media = third as MediaRequest
            scope!!.launch { saveMediaToDownloads(context, syncManager, media, callback) }
        }
        return UnitValue.INSTANCE
    }
}
