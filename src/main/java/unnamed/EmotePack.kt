/*
 * One pack of stickers as the sticker picker lists it: the user's own pack (id "mine", isMine) or
 * a room's pack, whose id joins the room id and the state key with a bar, with the name it shows
 * under and its stickers.
 */
package unnamed

data class EmotePack(val id: String, val name: String, val isMine: Boolean, val emotes: List<MessageContent3>) : StickerPack(emotes)
