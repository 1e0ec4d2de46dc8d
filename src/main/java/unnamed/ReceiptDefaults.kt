/*
 * The read receipt the app sends when it marks a room read: a private one when the user chose
 * private read receipts in the settings ("private_read_receipts"), so others don't see how far
 * they read, and a public one otherwise. A room's mark read (BackgroundTask variant 1) names it
 * ReadReceipts, and readReceiptType receiptType.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp
import org.matrix.rustcomponents.sdk.ReceiptType

object ReceiptDefaults {
    fun readReceiptType(): ReceiptType =
        if (ChatCtrlApp.instance.graph.stateHolder.privateReadReceipts.value == true) ReceiptType.READ_PRIVATE else ReceiptType.READ

    fun receiptType(): ReceiptType = readReceiptType()
}

typealias ReadReceipts = ReceiptDefaults
