/*
 * Holds the app's single chat session and drives its lifecycle. connect opens a session under a
 * mutex, publishes it as Connected in stateFlow, and then starts sync and watching. The teardown
 * methods close or disable the session, clear push state and publish Disconnected. session and
 * isReady are derived from stateFlow and the sync lock, so every lateinit field must be assigned
 * before any member is used.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.raldevex.chatctrl.AppRestart.RestartActivity
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.MainActivity
import com.raldevex.chatctrl.notify.Notifier
import com.raldevex.chatctrl.notify.OpenRoom
import com.raldevex.chatctrl.notify.Push
import com.raldevex.chatctrl.notify.PushNotifications
import com.raldevex.chatctrl.notify.PushQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

class SessionController {
    lateinit var app: ChatCtrlApp
    lateinit var stateHolder: AppStateHolder
    lateinit var cache: MediaCache
    lateinit var lock: SyncLock
    lateinit var helper: LoginSession
    lateinit var worker: SyncWorker
    lateinit var contactsHelper: ContactsHelper
    lateinit var cleanupController: CleanupController
    lateinit var label: String
    lateinit var scope: CoroutineScope
    lateinit var stateFlow: MutableStateFlow<SessionState>
    lateinit var vault: Vault

    /** Serializes [connect] calls. */
    lateinit var mutex: Mutex

    /**
     * Null whenever stateFlow holds anything other than Connected.
     */
    val session: MatrixSyncManager?
        get() = (stateFlow.value as? Connected)?.session

    /**
     * True only when the lock is held and suspended is exactly false.
     */
    val isReady: Boolean
        get() = lock.isHeld() && stateHolder.connection.suspended.value == false

    val isBusy: Boolean
        get() = lock.isHeld() || helper.isActive()

    suspend fun connect(
        params: SessionParams,
    ): MatrixSyncManager? {
        return mutex.withLock {
            val current = session
            // Returns the current session for the same userId, so repeated calls do not open a
            // second one.
            if (current != null && current.userId == params.userId) return@withLock current
            // The native open runs on IO, and a null result leaves stateFlow unchanged and is
            // returned as is.
            val session = withContext(Dispatchers.IO) {
                openSessionNative(app, cleanupController, contactsHelper, params)
            }
            if (session != null) {
                // When sync reports it is stuck, autoReload decides whether the app should be
                // restarted.
                session.onStuckCallback = { scope.launch { autoReload(session) } }

                // Published before sync and watching are launched, so session is already non-null
                // when they run.
                stateFlow.value = Connected(session)

                Push.refresh(app)
                scope.launch { session.startSync() }
                scope.launch { helper.watch(session) }
            }
            session
        }
    }

    /** Wipe the media cache, notification state and map cache; each step ignores its own failure. */
    fun clearAll() {
        val a = app
        runCatching { cache.clear() }
        runCatching { clearStoredData(a) }
        runCatching { Notifier.forgetAll(a) }
        runCatching { PushNotifications.clearAll(a) }
        runCatching { PushQueue.clear(a) }
        runCatching { File(a.cacheDir, "osmdroid").deleteRecursively() }
    }

    suspend fun disablePush(identifier: String?) {
        // Does nothing without a session. Push failures are ignored here, so the close, decryptor
        // call and Disconnected state still happen.
        val id = session ?: return
        runCatching { Push.disable(app, null) }
        id.close()
        withContext(Dispatchers.IO) { syncEventDecryptor(id) }
        stateFlow.value = Disconnected(identifier)
    }

    suspend fun disableSession() {
        val id = session ?: return
        // Unlike disablePush, a failure here propagates. shutdown catches it and falls back to
        // disablePush.
        Push.disable(app, id)
        id.clearEventHandlers()
        withContext(Dispatchers.IO) { syncEventDecryptor(id) }
        stateFlow.value = Disconnected(null)
    }

    suspend fun shutdown() {
        // With no session, only the push and decryptor teardown run before Disconnected is
        // published.
        if (session == null) {
            runCatching { Push.disable(app, null) }
            withContext(Dispatchers.IO) { syncEventDecryptor(null) }
            stateFlow.value = Disconnected(null)
        } else {
            // Fall back to the plain push teardown when the session can't be disabled cleanly.
            runCatching { disableSession() }
                .onFailure { runCatching { disablePush(null) } }
        }
        // Runs after either branch, so biometric state is re-enabled and the lock released even
        // when the session teardown failed.
        helper.reset()
        BiometricAuth.pausedAt = 0L
        BiometricAuth.enabledState.value = true
        lock.release()
    }

    /** Takes the sync lock and starts a sync run, or flags a rerun if one is already active. */
    fun refresh() {
        // The lock is taken and the cache trimmed even when the method then returns early. Since
        // isReady requires the held lock, only suspension can stop the run here.
        lock.acquire()
        scope.launch(Dispatchers.IO) { cache.trim() }
        if (!isReady) return

        when {
            // While a run is active, pendingRerun is set instead of launching a second worker run.
            SyncRunner.activeJob.value != null -> SyncRunner.pendingRerun = true
            else -> scope.launch { worker.run(vault) }
        }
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
        // All stored session directories are removed before the lock is released.
        withContext(Dispatchers.IO) { cleanSessionFiles(null) }
        lock.release()
    }

    suspend fun restore(userId: String) {
        BiometricAuth.pausedAt = 0L
        BiometricAuth.enabledState.value = true
        withContext(Dispatchers.Default) { cleanSessionFiles(userId) }
        helper.reset()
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
        val dest = OpenRoom.id?.let { Notifier.openRoomIntent(a, it) } ?: Intent(a, MainActivity::class.java)
        // RestartActivity receives this process id and the next intent. That intent opens the room
        // when OpenRoom.id is set, otherwise MainActivity, in a cleared new task.
        a.startActivity(Intent(a, RestartActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("pid", android.os.Process.myPid()).putExtra("next", dest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)))
    }
}
