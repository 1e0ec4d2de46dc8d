/*
 * A pack of stickers under the name the sticker picker (ComposeLambda2 kind 3) reads it by: its
 * stickers. Every EmotePack is one.
 */
package unnamed

abstract class StickerPack(@JvmField val stickers: List<MessageContent3>)
