/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of one
 * Client, the object that the bindings' Client wraps by handle. It knows the homeserver it was
 * built for, the user agent and stores its builder gave it and, once signed in or restored, the
 * session (user, device, access token). Every object made from the client (rooms, timelines, the
 * room list, encryption ...) reaches the homeserver through it.
 * One sync loop runs per signed-in client, started on first use: updates replays the newest
 * response to a new collector and then every response that holds something, so the room list,
 * the timelines and the encryption state all follow the same loop, as the SDK's sync does. The
 * loop stops when the client is closed or its token stops working (authError then holds the
 * server's error, for the client delegate).
 */
package org.matrix.rustcomponents.sdk

import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.matrix.rustcomponents.sdk.server.Session
import org.matrix.rustcomponents.sdk.server.SyncResponse

internal class NativeClient(
    /** The homeserver's URL, as discovery or the caller gave it. */
    val homeserverUrl: String,
    /** The server name the client was built for, when it was built from one. */
    val serverName: String?,
    /** The user agent the client sends with its requests; null for the HTTP client's own. */
    val userAgent: String? = null,
    /** Where the client keeps the media it downloaded: in memory unless built with session paths. */
    val mediaStore: NativeMediaStore = NativeMediaStore.inMemory(),
) {
    val homeserver: Homeserver get() = Homeserver.get()

    /** The signed-in session; null until a login or restore. */
    @Volatile
    var session: Session? = null

    /**
     * Where the native side runs the client's work (futures, sync, listeners). A task that fails,
     * such as a listener's subscription whose request the server refuses once the session is
     * gone, is logged and ends, as a Rust task does, and the rest runs on.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> Logger.getLogger("matrix_sdk_ffi").log(Level.WARNING, "a task of the client failed", e) },
    )

    private val responses = MutableSharedFlow<SyncResponse>(replay = 1, extraBufferCapacity = 64)
    private var syncJob: Job? = null

    /** The error that ended the sync loop because the token stopped working. */
    val authError = MutableStateFlow<MatrixException?>(null)

    /**
     * The OAuth client the session was signed in with (its metadata and issuer, as JSON), which
     * the saved session carries; null for a password or SSO login.
     */
    @Volatile
    var oauthData: String? = null

    /** The avatar URL last read from the server, for cachedAvatarUrl. */
    @Volatile
    var cachedAvatarUrl: String? = null

    /** Whether the send queue reports the upload progress of media it sends. */
    @Volatile
    var sendQueueUploadProgress = false

    /** The client delegate's watch of authError, replaced when another delegate is set. */
    var delegateJob: Job? = null

    /** The session, for a call that needs one; a call before sign-in fails as Rust's would. */
    fun requireSession(): Session = session ?: throw IllegalStateException("the client is not signed in")

    val accessToken: String get() = requireSession().accessToken

    val userId: String get() = requireSession().userId

    /**
     * The client's sync responses: starts the loop on first use, then replays the newest
     * response and every later one.
     */
    fun updates(): SharedFlow<SyncResponse> {
        synchronized(this) {
            if (syncJob == null) {
                val token = accessToken
                syncJob = scope.launch {
                    try {
                        homeserver.sync.syncFlow(token).collect { responses.emit(it) }
                    } catch (e: MatrixException) {
                        authError.value = e
                    }
                }
            }
        }
        return responses
    }

    /**
     * Stops the sync loop, as signing out does before the token goes, so that the end of the
     * token is not taken for an auth error; a later updates() starts it again.
     */
    fun stopSync() {
        synchronized(this) {
            syncJob?.cancel()
            syncJob = null
        }
    }

    /** Stops the sync loop and everything the client runs. */
    fun close() {
        scope.cancel()
    }
}
