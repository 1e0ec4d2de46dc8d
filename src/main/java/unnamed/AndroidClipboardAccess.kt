/*
 * The Android clipboard as a paste (BackgroundTask variant 5) reaches it: ClipboardHelper, whose
 * platform is the ClipboardProvider it writes through, which gives the system ClipboardManager.
 */
package unnamed

import android.content.ClipboardManager

typealias AndroidClipboardAccess = ClipboardHelper

val ClipboardHelper.platform: ClipboardProvider
    get() = context

fun ClipboardProvider.clipboardManager(): ClipboardManager = getClipboardManager()
