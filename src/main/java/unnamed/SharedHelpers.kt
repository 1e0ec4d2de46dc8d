/*
 * Helpers the shrunk code keeps under one class name although they come from different places:
 * NONE, the marker an ordered set's links hold where an element has no neighbour (the end of the
 * chain on either side), and readText, a response body read as UTF-8 text with a size limit
 * (readCapped: a longer body fails rather than being cut).
 */
package unnamed

import java.io.InputStream

object SharedHelpers {
    @JvmField
    val NONE: Any = EndOfChain

    @JvmStatic
    fun readText(stream: InputStream, maxBytes: Int): String = readCapped(stream, maxBytes)

    private object EndOfChain {
        override fun toString() = "EndOfChain"
    }
}
