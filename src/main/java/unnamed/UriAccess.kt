/*
 * The name the chat actions give ExportRequestHelpers: isSendable is its canSend, the check that a
 * picked file is not one of the app's own before it is read and uploaded.
 */
package unnamed

import android.content.Context
import android.net.Uri

typealias UriAccess = ExportRequestHelpers

fun ExportRequestHelpers.isSendable(context: Context, uri: Uri): Boolean = canSend(context, uri)

/**
 * Whether a shared URI can still be read: the app may open it (canSend) and it opens. A grant that
 * lapsed, or a file that is gone, makes it unreadable.
 */
fun ExportRequestHelpers.isReadable(context: Context, uri: Uri): Boolean =
    canSend(context, uri) && runCatching { context.contentResolver.openInputStream(uri)?.use { true } ?: false }.getOrDefault(false)
