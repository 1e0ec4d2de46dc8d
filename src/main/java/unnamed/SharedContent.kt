/*
 * SharedContent, the name the composer gives a share it takes in, is LinkPreviewSeed. It reads its
 * parts as stream (the first shared file), streams (up to 19 more) and droppedCount (how many were
 * left out over the limit of 20).
 */
package unnamed

import android.net.Uri

typealias SharedContent = LinkPreviewSeed

val LinkPreviewSeed.stream: Uri? get() = firstUri

val LinkPreviewSeed.streams: List<*> get() = moreUris ?: emptyList<Any?>()

val LinkPreviewSeed.droppedCount: Int get() = overflow
