/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): a MediaSource's native
 * side, where a piece of media lives: a plain mxc URI, or an encrypted file (its JSON, with the
 * mxc URI in its url and the keys to decrypt it). Its JSON form is the one the SDK serialises a
 * media source to, {"url": ...} or {"file": {...}}, and fromJson reads that form back.
 */
package org.matrix.rustcomponents.sdk

import org.json.JSONException
import org.json.JSONObject

internal class NativeMediaSource(
    /** The mxc URI of the media. */
    val url: String,
    /** The encrypted file's JSON, when the media is encrypted. */
    val file: JSONObject? = null,
) {
    fun toJson(): String = (if (file != null) JSONObject().put("file", file) else JSONObject().put("url", url)).toString()

    companion object {
        /**
         * The source that an event's content names: its url, or its encrypted file. Null when it
         * names neither.
         */
        fun fromContent(content: JSONObject, urlKey: String = "url", fileKey: String = "file"): NativeMediaSource? {
            content.optJSONObject(fileKey)?.let { file ->
                val url = file.optString("url")
                if (url.isNotEmpty()) return NativeMediaSource(url, file)
            }
            return content.optString(urlKey).takeIf { it.isNotEmpty() }?.let { NativeMediaSource(it) }
        }

        /** Reads the JSON form that toJson writes; anything else is a ClientException. */
        fun fromJson(json: String): NativeMediaSource {
            val parsed = try {
                JSONObject(json)
            } catch (e: JSONException) {
                throw ClientException.Generic("Invalid media source JSON: ${e.message}")
            }
            return fromContent(parsed) ?: throw ClientException.Generic("Invalid media source JSON: no url or file")
        }

        /** A plain source; the URL must be an mxc URI, as the SDK parses it. */
        fun fromUrl(url: String): NativeMediaSource {
            if (!url.startsWith("mxc://") || url.removePrefix("mxc://").split('/').let { it.size != 2 || it.any(String::isEmpty) }) {
                throw ClientException.Generic("Invalid mxc URI: $url")
            }
            return NativeMediaSource(url)
        }
    }
}
