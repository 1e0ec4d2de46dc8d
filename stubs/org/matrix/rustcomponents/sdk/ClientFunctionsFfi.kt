/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the top-level functions
 * of the client part. initPlatform sets up the library's logging from the tracing configuration:
 * the level of the matrix_sdk_ffi logger (and trace for the log packs and extra targets asked for),
 * whether it writes to the console, and the log files; there is no async runtime to size and no
 * crash reporter here. parseMatrixEntityFrom reads a matrix: URI or a https://matrix.to link into
 * the user, room (by id or alias) or event it names, with its via servers; anything else is null.
 */
package org.matrix.rustcomponents.sdk

import java.io.File
import java.net.URLDecoder
import java.util.logging.ConsoleHandler
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.Logger
import java.util.logging.SimpleFormatter

internal object ClientFunctionsFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_func_"

    // Held here so that the configured loggers are not collected with their settings.
    private val configured = ArrayList<Logger>()

    fun define() {
        MatrixSdkFfi.define(PREFIX + "init_platform") { args ->
            val config = FfiConverterTypeTracingConfiguration.lift(args[0] as RustBuffer.ByValue)
            // The lightweight runtime flag sizes Rust's async runtime, which a JVM library has not.
            FfiConverterBoolean.lift(args[1] as Byte)
            initLogging(config)
        }
        MatrixSdkFfi.define(PREFIX + "parse_matrix_entity_from") { args ->
            FfiConverterOptionalTypeMatrixEntity.lower(parseMatrixEntity(FfiConverterString.lift(args[0] as RustBuffer.ByValue)))
        }
    }

    @Synchronized
    private fun initLogging(config: TracingConfiguration) {
        val root = Logger.getLogger("matrix_sdk_ffi")
        root.handlers.forEach { root.removeHandler(it); it.close() }
        root.level = when (config.logLevel) {
            LogLevel.ERROR -> Level.SEVERE
            LogLevel.WARN -> Level.WARNING
            LogLevel.INFO -> Level.INFO
            LogLevel.DEBUG -> Level.FINE
            LogLevel.TRACE -> Level.FINEST
        }
        root.useParentHandlers = false
        if (config.writeToStdoutOrSystem) root.addHandler(ConsoleHandler().apply { level = Level.ALL })
        config.writeToFiles?.let { files ->
            File(files.path).mkdirs()
            val pattern = File(files.path, files.filePrefix + ".%g" + (files.fileSuffix?.let { ".$it" } ?: "")).path
            val count = (files.maxFiles ?: 1uL).coerceIn(1uL, Int.MAX_VALUE.toULong()).toInt()
            root.addHandler(FileHandler(pattern, 10 shl 20, count, true).apply { formatter = SimpleFormatter(); level = Level.ALL })
        }
        configured.clear()
        configured.add(root)
        for (target in config.traceLogPacks.map { it.name.lowercase() } + config.extraTargets) {
            configured.add(Logger.getLogger("matrix_sdk_ffi.$target").apply { level = Level.FINEST })
        }
    }

    fun parseMatrixEntity(uri: String): MatrixEntity? {
        val s = uri.trim()
        return try {
            if (s.startsWith("matrix:", ignoreCase = true)) parseMatrixUri(s.substring("matrix:".length)) else parseMatrixTo(s)
        } catch (e: IllegalArgumentException) {
            // A broken percent escape.
            null
        }
    }

    // matrix:u/alice:example.org, matrix:r/room:example.org, matrix:roomid/abc:example.org, each
    // id without its sigil, optionally followed by /e/<event id without $>, then ?via=... .
    private fun parseMatrixUri(rest: String): MatrixEntity? {
        var path = rest.substringBefore('?').substringBefore('#')
        // An authority (matrix://host/...) names no part of the entity.
        if (path.startsWith("//")) path = path.removePrefix("//").substringAfter('/', "")
        val segments = path.split('/').map(::decode)
        if (segments.size != 2 && segments.size != 4) return null
        val event = if (segments.size == 4) {
            if (segments[2] != "e" || segments[3].isEmpty()) return null
            "$" + segments[3]
        } else {
            null
        }
        val id = when (segments[0]) {
            "u" -> if (event == null) "@" + segments[1] else return null
            "r" -> "#" + segments[1]
            "roomid" -> "!" + segments[1]
            else -> return null
        }
        return entity(id, event, via(rest.substringAfter('?', "")))
    }

    // https://matrix.to/#/<@user|#alias|!room>[/<$event>][?via=...], parts percent-encoded.
    private fun parseMatrixTo(link: String): MatrixEntity? {
        val scheme = link.substringBefore("://", "").lowercase()
        if (scheme != "https" && scheme != "http") return null
        val rest = link.substringAfter("://")
        if (rest.substringBefore('/').lowercase() != "matrix.to") return null
        val fragment = rest.substringAfter('/', "")
        if (!fragment.startsWith("#/")) return null
        val body = fragment.substring(2)
        val parts = body.substringBefore('?').split('/').filter { it.isNotEmpty() }.map(::decode)
        if (parts.isEmpty() || parts.size > 2) return null
        val event = parts.getOrNull(1)?.also { if (!it.startsWith("$")) return null }
        return entity(parts[0], event, via(body.substringAfter('?', "")))
    }

    private fun entity(id: String, eventId: String?, via: List<String>): MatrixEntity? {
        if (id.length < 2 || eventId != null && eventId.length < 2) return null
        val server = id.substringAfter(':', "")
        val matrixId = when (id[0]) {
            '@' -> if (eventId == null && server.isNotEmpty() && id.indexOf(':') > 1) MatrixId.User(id) else null
            '#' -> if (server.isEmpty() || id.indexOf(':') < 2) null else if (eventId == null) MatrixId.RoomAlias(id) else MatrixId.EventOnRoomAlias(id, eventId)
            // Room ids of newer room versions carry no server name.
            '!' -> if (eventId == null) MatrixId.Room(id) else MatrixId.EventOnRoomId(id, eventId)
            else -> null
        } ?: return null
        return MatrixEntity(matrixId, via)
    }

    private fun via(query: String): List<String> =
        query.split('&').filter { it.startsWith("via=") }.map { decode(it.substring(4)) }.filter { it.isNotEmpty() }

    // A plus is a plus in these ids, not a space.
    private fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
}
