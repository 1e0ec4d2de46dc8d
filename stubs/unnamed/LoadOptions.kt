/*
 * Stand-in for Coil's Options: what a fetcher or decoder is told of the request it works for, the
 * size and scale asked, and the file system that the image sources it makes are read through.
 */
package unnamed

import okio.FileSystem

class LoadOptions(val size: ImageSize, val scale: SizeMode, val fileSystem: FileSystem)
