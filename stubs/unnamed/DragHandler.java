/*
 * Part of the Compose stand-in (Compose foundation's gesture detectors, served only by Google's
 * repository): the press or drag callback a tracking gesture block is given. Only
 * StickerSendCoroutine's label 15 passes one, and nothing builds that label, so nothing shows more
 * of it than its name.
 */
package unnamed;

public interface DragHandler {
}
