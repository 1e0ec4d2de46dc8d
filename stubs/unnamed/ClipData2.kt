/*
 * Part of the Compose stand-in: the name a paste (BackgroundTask variant 5) gives a clip entry
 * (ClipContent, made from the platform ClipData it reads back as clipData).
 */
package unnamed

typealias ClipData2 = ClipContent
