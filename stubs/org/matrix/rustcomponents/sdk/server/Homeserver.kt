/*
 * Part of the stand-in for the Matrix homeserver that the Matrix Rust SDK's native library would
 * talk to. This file holds the one Homeserver of the process: its settings, read from system
 * properties at first use, the lock that guards all of its state, the ids and tokens it mints,
 * the server names it answers for, and the error it answers with. Its state lives in the parts
 * named after their concern (accounts, rooms, sync, media, push, crypto), and the loopback HTTP
 * endpoint serves the same state for the URLs the app calls itself. Two clients in one process
 * reach the same Homeserver, so one account can invite and message another.
 */
package org.matrix.rustcomponents.sdk.server

import java.io.File
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import org.json.JSONObject

class Homeserver private constructor(internal val settings: Settings) {
    /**
     * Every read and write of the server's state holds this one monitor, so that the app's
     * coroutines and threads see each change whole. Nothing slow runs under it: pushes and timers
     * go to their own threads.
     */
    internal val lock = Any()
    internal val random = SecureRandom()
    internal val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(daemon("homeserver-timer"))
    internal val outbound: ExecutorService = Executors.newSingleThreadExecutor(daemon("homeserver-push"))

    val accounts = Accounts(this)
    val rooms = Rooms(this)
    val sync = Sync(this)
    val media = MediaRepository(this)
    val push = Push(this)
    val crypto = Crypto(this)

    private var endpoint: HttpEndpoint? = null

    /**
     * The base URL of the loopback endpoint, "http://127.0.0.1:<port>" (https with a key store). The endpoint starts on
     * the first read; it is the homeserver URL that sessions carry.
     */
    val baseUrl: String
        get() = synchronized(this) { (endpoint ?: HttpEndpoint(this).also { endpoint = it }).baseUrl }

    /** The names this server answers for; the first one names new rooms, events and media. */
    val serverNames: List<String> get() = settings.serverNames

    /**
     * The homeserver URL for a server name or URL that a client is built for, or null when it is
     * not this server. Configured names and every localhost-style name (localhost, *.localhost,
     * 127.x.x.x, ::1) map to this loopback server, with or without a scheme, port or path.
     */
    fun resolve(serverNameOrUrl: String): String? {
        val host = hostOf(serverNameOrUrl) ?: return null
        return if (servesHost(host)) baseUrl else null
    }

    internal fun servesHost(host: String): Boolean {
        val h = host.lowercase()
        return serverNames.any { hostOf(it) == h } || h == "localhost" || h.endsWith(".localhost") ||
            h.startsWith("127.") || h == "::1"
    }

    internal inline fun <T> locked(block: () -> T): T = synchronized(lock) { block() }

    internal fun now(): Long = System.currentTimeMillis()

    internal fun randomString(length: Int, alphabet: String = ALPHANUMERIC): String {
        val chars = CharArray(length) { alphabet[random.nextInt(alphabet.length)] }
        return String(chars)
    }

    internal fun newEventId(): String = "$" + randomString(43, ALPHANUMERIC + "-_")

    internal fun newRoomId(): String = "!" + randomString(18, LETTERS) + ":" + serverNames.first()

    internal fun newToken(prefix: String): String = prefix + randomString(32)

    private fun stop() {
        synchronized(this) { endpoint?.stop() }
        timer.shutdownNow()
        outbound.shutdownNow()
    }

    /**
     * The settings, read once when the Homeserver is made. The accounts file lists one account a
     * line, "user password [display name]": the user is a full id (@alice:example.org) or a
     * localpart, which takes the first server name. Fields are split at tabs when the line has
     * one (so a password may hold spaces), else at runs of spaces, the display name being the rest
     * of the line. Empty lines and lines starting with # are skipped. With chatctrl.homeserver.oauth
     * set to false the server publishes no OAuth server, so sign-in goes through the password form.
     * chatctrl.homeserver.https names the key store file of an endpoint on HTTPS (HttpEndpoint).
     */
    class Settings internal constructor(
        val accountsFile: String?,
        val serverNames: List<String>,
        val maxUploadSize: Long,
        internal val accounts: List<AccountEntry>,
        val oauth: Boolean = true,
        val keyStore: String? = null,
    ) {
        internal class AccountEntry(val user: String, val password: String, val displayName: String?)

        companion object {
            const val ACCOUNTS = "chatctrl.homeserver.accounts"
            const val SERVER_NAMES = "chatctrl.homeserver.serverNames"
            const val MAX_UPLOAD_SIZE = "chatctrl.homeserver.maxUploadSize"
            const val OAUTH = "chatctrl.homeserver.oauth"
            const val HTTPS = "chatctrl.homeserver.https"

            internal fun load(): Settings {
                val path = System.getProperty(ACCOUNTS)?.takeIf { it.isNotBlank() }
                if (path != null) require(File(path).isFile) { "$ACCOUNTS names $path, which is not a file" }
                val entries = if (path == null) emptyList() else File(path).readLines().mapNotNull(::parseLine)
                val names = System.getProperty(SERVER_NAMES)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
                    ?.takeIf { it.isNotEmpty() }
                    ?: entries.mapNotNull { e -> e.user.takeIf { it.startsWith("@") }?.substringAfter(':') }.distinct()
                        .ifEmpty { listOf("localhost") }
                val maxUpload = System.getProperty(MAX_UPLOAD_SIZE)?.trim()?.toLongOrNull() ?: (50L shl 20)
                // false: the server publishes no OAuth server, so clients sign in with a password.
                val oauth = System.getProperty(OAUTH)?.trim() != "false"
                val keyStore = System.getProperty(HTTPS)?.trim()?.takeIf { it.isNotEmpty() }
                return Settings(path, names, maxUpload, entries, oauth, keyStore)
            }

            private fun parseLine(raw: String): AccountEntry? {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) return null
                val fields = if ('\t' in line) {
                    line.split('\t').map { it.trim() }.filter { it.isNotEmpty() }
                } else {
                    line.split(Regex("\\s+"), limit = 3)
                }
                require(fields.size >= 2) { "accounts file: no password in \"$line\"" }
                return AccountEntry(fields[0], fields[1], fields.drop(2).joinToString(" ").takeIf { it.isNotBlank() })
            }
        }
    }

    companion object {
        private const val LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        internal const val ALPHANUMERIC = LETTERS + "0123456789"

        @Volatile
        private var current: Homeserver? = null

        /** The process's homeserver, made (and its settings read) on the first call. */
        @JvmStatic
        fun get(): Homeserver = current ?: synchronized(this) {
            current ?: Homeserver(Settings.load()).also { current = it }
        }

        /**
         * Drops the homeserver and all of its state, and stops its endpoint; the next get() makes
         * a new one from the settings as they are then.
         */
        @JvmStatic
        fun reset() {
            synchronized(this) {
                current?.stop()
                current = null
            }
        }

        /** The lowercased host of a server name or URL, without scheme, port or path. */
        internal fun hostOf(nameOrUrl: String): String? {
            var s = nameOrUrl.trim().substringAfter("://").substringBefore('/').substringBefore('?')
            s = if (s.startsWith("[")) s.substringAfter('[').substringBefore(']')
            else if (s.count { it == ':' } == 1) s.substringBefore(':') else s
            return s.lowercase().takeIf { it.isNotEmpty() }
        }

        internal fun daemon(name: String) = ThreadFactory { r -> Thread(r, name).apply { isDaemon = true } }
    }
}

/**
 * A refusal in the form a homeserver answers with: the HTTP status, the Matrix errcode and a
 * message, with any further fields of the error body (the flows and session of an
 * interactive-auth challenge, for one).
 */
open class MatrixException(
    val status: Int,
    val errcode: String,
    message: String,
    val extra: JSONObject? = null,
) : RuntimeException(message) {
    fun toJson(): JSONObject {
        val body = if (extra == null) JSONObject() else JSONObject(extra.toString())
        // The first answer of an interactive-auth challenge carries no error, only its flows.
        if (errcode.isNotEmpty()) body.put("errcode", errcode).put("error", message)
        return body
    }

    internal companion object {
        fun forbidden(message: String) = MatrixException(403, "M_FORBIDDEN", message)
        fun notFound(message: String) = MatrixException(404, "M_NOT_FOUND", message)
        fun badRequest(message: String, errcode: String = "M_BAD_JSON") = MatrixException(400, errcode, message)
    }
}
