/*
 * Reads a whole stream as UTF-8 text, but no more than a given number of bytes: an answer from a
 * server the app does not control (a push gateway's discovery document) can't make it hold an
 * unbounded body. A longer stream fails instead of being cut, since half a JSON document is no
 * answer either.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

fun readCapped(input: InputStream, maxBytes: Int): String {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(8192)
    while (true) {
        val n = input.read(buffer)
        if (n < 0) break
        if (out.size() + n > maxBytes) throw IOException("The response is longer than $maxBytes bytes")
        out.write(buffer, 0, n)
    }
    return out.toString(Charsets.UTF_8.name())
}
