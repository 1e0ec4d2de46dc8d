/*
 * A clipboard entry holding plain text, as the cut (SuspendStateLambda kind 16) hands the removed
 * text to the clipboard.
 */
package unnamed

import android.content.ClipData

object ClipEntries {
    @JvmStatic
    fun from(text: AnnotatedString): ClipContent = ClipContent().apply { clip = ClipData.newPlainText("", text.text) }
}
