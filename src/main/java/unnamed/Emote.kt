/*
 * One sticker of a pack, under the name the sticker sender gives it; see MessageContent3.
 */
package unnamed

typealias Emote = MessageContent3
