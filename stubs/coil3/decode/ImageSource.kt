/*
 * Stand-in for Coil's coil3.decode.ImageSource (Coil's JVM artifact on Maven Central can't be
 * joined to the shrunk names the app's loader code gives its parts): the fetched bytes of an image,
 * to be decoded, read from source through fileSystem.
 */
package coil3.decode

import okio.BufferedSource
import okio.FileSystem
import unnamed.SourceRef

@Suppress("UNUSED_PARAMETER")
class ImageSource(val source: BufferedSource, val fileSystem: FileSystem, metadata: Any?) : SourceRef
