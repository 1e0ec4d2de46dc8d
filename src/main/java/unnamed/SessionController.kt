/*
 * Holds the app's single chat session and drives its lifecycle. connect opens a session under a
 * mutex, publishes it as Connected in stateFlow, and then starts sync and watching. The teardown
 * methods close or disable the session, clear push state and publish Disconnected. client and
 * isReady are derived from stateFlow and the sync lock, so every lateinit field must be assigned
 * before any member is used. ChatCtrlApp fills the fields and publishes the controller as its graph.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.raldevex.chatctrl.`AppRestart$RestartActivity`
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.notify.Notifier
import com.raldevex.chatctrl.notify.OpenRoom
import com.raldevex.chatctrl.notify.Push
import com.raldevex.chatctrl.notify.PushNotifications
import com.raldevex.chatctrl.notify.PushQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

class SessionController : SignInCallbacks, LockController {
    lateinit var app: ChatCtrlApp
    lateinit var stateHolder: BackupSettings
    lateinit var cache: MediaCache
    /** The read-only view of stateFlow, for the readers that wait on the session. */
    lateinit var lock: StateFlow<SessionState>
    lateinit var helper: LoginSession
    lateinit var worker: ClientBuilderFactory
    /** The app-lock vault, whose key seals the saved session. */
    lateinit var session: AppLockVault
    lateinit var connection: AppLockSettings
    lateinit var store: SessionStore
    lateinit var label: String
    override lateinit var scope: CoroutineScope
    lateinit var stateFlow: MutableStateFlow<SessionState>

    /** Held while the app is in front and wants its session syncing. */
    val syncLock = SyncLock()

    /** Serializes [connect] calls. */
    lateinit var mutex: Mutex

    /**
     * Null whenever stateFlow holds anything other than Connected.
     */
    val client: MatrixSyncManager?
        get() = (stateFlow.value as? Connected)?.session

    /**
     * The saved session is sealed with the vault's key whenever an app-lock PIN is set. The
     * session store reads this through a property reference by the getter's name.
     */
    val sealing: Boolean
        @JvmName("sealing") get() = session.hasPin()

    /**
     * True only while the sync lock is held.
     */
    val isReady: Boolean
        get() = syncLock.isHeld()

    val isBusy: Boolean
        get() = syncLock.isHeld() || helper.isActive()

    suspend fun connect(
        params: SessionParams,
    ): MatrixSyncManager? {
        return mutex.withLock {
            val current = client
            // Returns the current session for the same userId, so repeated calls do not open a
            // second one.
            if (current != null && current.userId == params.userId) return@withLock current
            // The native open runs on IO, and a null result leaves stateFlow unchanged and is
            // returned as is.
            val session = withContext(Dispatchers.IO) {
                openSessionNative(app, worker, params)
            }
            if (session != null) {
                // When sync reports it is stuck, autoReload decides whether the app should be
                // restarted.
                session.onStuckCallback = { scope.launch { autoReload(session) } }

                // A session for another user is closed before the new one replaces it.
                current?.dispose()

                // Published before sync and watching are launched, so session is already non-null
                // when they run.
                stateFlow.value = Connected(session)

                Push.refresh(app)
                scope.launch { session.initialize() }
            }
            session
        }
    }

    /** Wipe the media cache, notification state and map cache; each step ignores its own failure. */
    fun clearAll() {
        val a = app
        runCatching { cache.clear() }
        runCatching { Notifier.forgetAll(a) }
        runCatching { PushNotifications.clearAll(a) }
        runCatching { PushQueue.clear(a) }
        runCatching { File(a.cacheDir, "osmdroid").deleteRecursively() }
    }

    suspend fun disablePush(identifier: String?) {
        // Does nothing without a session. Push failures are ignored here, so the close, decryptor
        // call and Disconnected state still happen.
        val id = client ?: return
        runCatching { Push.disable(app, null) }
        id.dispose()
        withContext(Dispatchers.IO) { forgetStoredSession(id) }
        stateFlow.value = Disconnected(identifier)
    }

    suspend fun disableSession() {
        val id = client ?: return
        // Unlike disablePush, a failure here propagates. shutdown catches it and falls back to
        // disablePush.
        Push.disable(app, id)
        id.dispose()
        withContext(Dispatchers.IO) { forgetStoredSession(id) }
        stateFlow.value = Disconnected(null)
    }

    suspend fun shutdown() {
        // With no session, only the push and decryptor teardown run before Disconnected is
        // published.
        if (client == null) {
            runCatching { Push.disable(app, null) }
            withContext(Dispatchers.IO) { forgetStoredSession(null) }
            stateFlow.value = Disconnected(null)
        } else {
            // Fall back to the plain push teardown when the session can't be disabled cleanly.
            runCatching { disableSession() }
                .onFailure { runCatching { disablePush(null) } }
        }
        // Runs after either branch, so the app lock is opened and the sync lock released even
        // when the session teardown failed.
        helper.releaseResources()
        BiometricAuth.pausedAt = 0L
        BiometricAuth.unlockedState.value = true
        syncLock.release()
    }

    /** Takes the sync lock and starts a sync run, or flags a rerun if one is already active. */
    fun refresh() {
        // The lock is taken and the cache trimmed even when the method then returns early.
        syncLock.acquire()
        scope.launch(Dispatchers.IO) { cache.trim() }
        if (!isReady) return
        // Without a session there is nothing to sync; the next connect starts sync itself.
        val current = client ?: return
        scope.launch { current.start() }
    }

    /**
     * Signs the session's device out on the homeserver (so its token can't be used again), then
     * forgets the saved session: the "session" prefs and the SDK's stores of every session, so
     * nothing of the account stays on the device after sign-out. A homeserver that can't be
     * reached doesn't keep the device from forgetting the session.
     */
    suspend fun forgetStoredSession(session: MatrixSyncManager?) {
        if (session != null) runCatching { session.client.logout() }
        store.clear()
        cleanSessionFiles(null)
    }

    /** Deletes every stored session directory except the one named [currentUserId]. */
    fun cleanSessionFiles(currentUserId: String?) {
        // With null, no name matches, so every session directory under both filesDir and cacheDir
        // is deleted. A missing parent yields null from listFiles and is skipped.
        val a = app
        listOf(
            File(a.filesDir, "sessions"),
            File(a.cacheDir, "sessions"),
        ).forEach { parent ->
            parent.listFiles()?.forEach { dir ->
                if (dir.name != currentUserId) {
                    dir.deleteRecursively()
                }
            }
        }
    }

    suspend fun startSync() {
        // Stored session directories other than the open session's are removed before the lock is
        // released.
        val currentUserId = client?.userId
        withContext(Dispatchers.IO) { cleanSessionFiles(currentUserId) }
        syncLock.release()
    }

    suspend fun restore(userId: String) {
        BiometricAuth.pausedAt = 0L
        BiometricAuth.unlockedState.value = true
        withContext(Dispatchers.Default) { cleanSessionFiles(userId) }
        helper.releaseResources()
        withContext(Dispatchers.IO) { clearAll() }
    }

    /** Restarts the app into the open room (or the main screen), at most once every ten minutes. */
    suspend fun autoReload(
        session: MatrixSyncManager,
    ) {
        val a = app
        // Returns early when sync is disabled or needsReload reports false.
        if (!session.isSyncEnabled()) return
        val needReload = withContext(Dispatchers.IO) {
            session.needsReload()
        }
        if (!needReload) return
        val prefs = a.getSharedPreferences("connection", Context.MODE_PRIVATE)
        val last = prefs.getLong("auto_reload_at", 0)
        // The window is 600000 ms, so a reload stamped at 10:00 blocks another until 10:10.
        if (System.currentTimeMillis() - last < 10 * 60 * 1000L) return
        // commit writes the stamp synchronously, before the restart is started.
        prefs.edit().putLong("auto_reload_at", System.currentTimeMillis()).commit()
        val dest = OpenRoom.id?.let { Notifier.openRoomIntent(a, it) } ?: Intent().setClassName(a, "com.raldevex.chatctrl.MainActivity")
        // RestartActivity receives this process id and the next intent. That intent opens the room
        // when OpenRoom.id is set, otherwise MainActivity, in a cleared new task.
        a.startActivity(Intent(a, `AppRestart$RestartActivity`::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("pid", android.os.Process.myPid()).putExtra("next", dest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)))
    }

    /** The app's redirect scheme (its label), as SuspendStateLambda kind 0 names it. */
    val urlScheme: String
        get() = label

    /** The login attempt, as SyncRestartCoroutine's sign-in page fetchers name it. */
    val syncService: LoginSession
        get() = helper

    /**
     * The lock screen's unlock: the vault's key is open now, so the session sealed under it is read
     * and opened (connect keeps one that is open already, as after the lock's delay in the
     * background); one that can't be opened says so as InitTask does at start.
     */
    override suspend fun onUnlocked() {
        val saved = withContext(Dispatchers.IO) { store.load() } ?: return
        if (connect(saved) != null) return
        stateFlow.value = ErrorState(Strings.format(arrayOf<Any>(), 0, AppContext.context, com.raldevex.chatctrl.R.string.couldn_t_open_your_saved_session))
    }
}
