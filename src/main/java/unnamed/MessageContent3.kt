/*
 * One sticker of the user's emote pack: its key in the pack, its mxc URL, its body text and the
 * image info as JSON.
 */
package unnamed

class MessageContent3 {
    var key: String? = null
    var url: String? = null
    var body: String? = null
    var info: String? = null

    /** The sticker's id, as the sticker coroutines read it: its key in the pack. */
    val id: String?
        get() = key
}
