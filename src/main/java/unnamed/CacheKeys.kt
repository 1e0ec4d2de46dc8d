/*
 * The key a downloaded media file is cached under: the SHA-256 of its source (the media source's
 * JSON) in lowercase hex, so the same media always finds the same file, and different media
 * never share one, whatever characters the source holds.
 */
package unnamed

import java.security.MessageDigest

fun cacheKey(source: String): String =
    MessageDigest.getInstance("SHA-256").digest(source.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
