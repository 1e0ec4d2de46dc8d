/*
 * The name the chat actions give an image message's content (ImageContent) when they add it to the
 * user's stickers: its size, its type, and its body, which they read as the sticker's name.
 */
package unnamed

typealias MediaInfo = ImageContent

val ImageContent.name: String
    get() = body
