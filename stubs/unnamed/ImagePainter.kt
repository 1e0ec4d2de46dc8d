/*
 * Stand-in for Coil's painter of an image (asPainter): what a target's slot shows, the image drawn
 * into a bitmap of its size, with the slot's colour filter or without.
 */
package unnamed

import android.graphics.Bitmap

class ImagePainter(val bitmap: Bitmap, val filtered: Boolean)
