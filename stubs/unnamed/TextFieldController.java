/*
 * Part of the Compose stand-in (Compose foundation's text field state, served only by Google's
 * repository): the state of a text field whose gestures and suggested selections act on it. The
 * code in the build only passes it along (StickerSendCoroutine's label 14, which nothing builds),
 * so nothing more of it is written here.
 */
package unnamed;

public interface TextFieldController {
}
