/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the Client's media
 * functions, against the homeserver's media repository: uploads (reported to a ProgressWatcher
 * when one is given), downloads of a MediaSource's content (kept in the client's media store, as
 * the SDK keeps them) and thumbnails, downloads to a file that a MediaFileHandle holds until it is
 * persisted where the app wants it, the largest upload the server takes, and URL previews.
 */
package org.matrix.rustcomponents.sdk

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import org.matrix.rustcomponents.sdk.ClientCalls.callForeign
import org.matrix.rustcomponents.sdk.ClientCalls.client
import org.matrix.rustcomponents.sdk.ClientCalls.clientCall
import org.matrix.rustcomponents.sdk.ClientCalls.clientError
import org.matrix.rustcomponents.sdk.ClientCalls.liftOptionalHandle
import org.matrix.rustcomponents.sdk.ClientCalls.rustFuture
import org.json.JSONObject

internal object ClientMediaFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_method_"

    fun define() {
        method("client_upload_media") { args ->
            val client = client(args)
            val mimeType = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val data = FfiConverterByteArray.lift(args[2] as RustBuffer.ByValue)
            val watcher = liftOptionalHandle(args[3] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceProgressWatcher>("progresswatcher")
                fun progress(current: Int) = watcher?.let { w ->
                    val p = FfiConverterTypeAbstractProgress.lower(AbstractProgress(current.toULong(), data.size.toULong()))
                    callForeign { out, status -> vtable.transmissionProgress!!.callback(w, p, out, status) }
                }
                try {
                    progress(0)
                    val uri = client.homeserver.media.upload(client.accessToken, data, mimeType, null)
                    progress(data.size)
                    FfiConverterString.lower(uri)
                } finally {
                    watcher?.let { vtable.uniffiFree!!.callback(it) }
                }
            }
        }
        method("client_get_media_content") { args ->
            val client = client(args)
            val source = ObjectHandles.take<NativeMediaSource>(args[1] as Long)
            client.scope.rustFuture(::clientError) { FfiConverterByteArray.lower(content(client, source.url, true)) }
        }
        method("client_get_media_thumbnail") { args ->
            val client = client(args)
            val source = ObjectHandles.take<NativeMediaSource>(args[1] as Long)
            val width = FfiConverterULong.lift(args[2] as Long)
            val height = FfiConverterULong.lift(args[3] as Long)
            client.scope.rustFuture(::clientError) {
                // The SDK asks for a scaled thumbnail, the whole image fitted into the size.
                val thumbnail = client.homeserver.media.thumbnail(client.accessToken, source.url, pixels(width), pixels(height), false)
                FfiConverterByteArray.lower(thumbnail.bytes)
            }
        }
        method("client_get_media_file") { args ->
            val client = client(args)
            val source = ObjectHandles.take<NativeMediaSource>(args[1] as Long)
            val filename = FfiConverterOptionalString.INSTANCE.lift(args[2] as RustBuffer.ByValue)
            val mimeType = FfiConverterString.lift(args[3] as RustBuffer.ByValue)
            val useCache = FfiConverterBoolean.lift(args[4] as Byte)
            val tempDir = FfiConverterOptionalString.INSTANCE.lift(args[5] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                val bytes = content(client, source.url, useCache)
                val dir = File(tempDir ?: System.getProperty("java.io.tmpdir")).apply { mkdirs() }
                // The file takes the name asked for, in a directory of its own; without a name, one
                // with the extension of its type.
                val name = filename?.let { File(it).name }?.takeIf { it.isNotBlank() } ?: ("media" + extension(mimeType))
                val file = File(Files.createTempDirectory(dir.toPath(), "media").toFile(), name)
                file.writeBytes(bytes)
                ObjectHandles.insert(NativeMediaFileHandle(file))
            }
        }
        method("mediafilehandle_persist") { args ->
            clientCall { FfiConverterBoolean.lower(ObjectHandles.take<NativeMediaFileHandle>(args[0] as Long).persist(File(FfiConverterString.lift(args[1] as RustBuffer.ByValue)))) }
        }
        method("client_get_max_media_upload_size") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) {
                client.requireSession()
                FfiConverterULong.lower(client.homeserver.media.maxUploadSize.toULong())
            }
        }
        method("client_get_url_preview") { args ->
            val client = client(args)
            val url = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            // The point in time of the preview asked for; this server keeps no older previews and
            // answers with the page as it is now, as the spec lets a server do.
            FfiConverterOptionalULong.lift(args[2] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                val preview = client.homeserver.media.urlPreview(client.accessToken, url)
                val og = JSONObject().put("og:url", preview.url)
                preview.title?.let { og.put("og:title", it) }
                preview.description?.let { og.put("og:description", it) }
                preview.imageMxcUri?.let { og.put("og:image", it) }
                preview.siteName?.let { og.put("og:site_name", it) }
                // A page with nothing to show has no preview.
                FfiConverterOptionalString.INSTANCE.lower(og.takeIf { it.length() > 1 }?.toString())
            }
        }
    }

    private fun method(name: String, function: (Array<Any?>) -> Any?) {
        MatrixSdkFfi.define(PREFIX + name, MatrixSdkFfi.FfiFunction(function))
    }

    /** The content of an mxc URI, from the client's media store when allowed, else downloaded (and kept when allowed). */
    private fun content(client: NativeClient, mxcUri: String, useCache: Boolean): ByteArray {
        if (useCache) client.mediaStore.get(mxcUri)?.let { return it }
        val bytes = client.homeserver.media.download(client.accessToken, mxcUri).bytes
        if (useCache) client.mediaStore.put(mxcUri, bytes)
        return bytes
    }

    private fun pixels(n: ULong): Int = minOf(n, Int.MAX_VALUE.toULong()).toInt()

    private fun extension(mimeType: String): String = when (mimeType.substringBefore(';').trim().lowercase()) {
        "image/jpeg" -> ".jpg"
        "image/png" -> ".png"
        "image/gif" -> ".gif"
        "image/webp" -> ".webp"
        "video/mp4" -> ".mp4"
        "audio/ogg" -> ".ogg"
        "audio/mp4" -> ".m4a"
        "application/pdf" -> ".pdf"
        "text/plain" -> ".txt"
        else -> ""
    }
}

/**
 * A downloaded media file in a temporary place, until persist moves it where the app keeps it;
 * a second persist finds it gone and answers false.
 */
internal class NativeMediaFileHandle(private val file: File) {
    private var persisted = false

    @Synchronized
    fun persist(target: File): Boolean {
        if (persisted) return false
        target.absoluteFile.parentFile?.mkdirs()
        Files.move(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
        file.parentFile?.delete()
        persisted = true
        return true
    }
}
