/*
 * The name the chat actions give ExportRequestHelpers: isSendable is its canSend, the check that a
 * picked file is not one of the app's own before it is read and uploaded.
 */
package unnamed

import android.content.Context
import android.net.Uri

typealias UriAccess = ExportRequestHelpers

fun ExportRequestHelpers.isSendable(context: Context, uri: Uri): Boolean = canSend(context, uri)
