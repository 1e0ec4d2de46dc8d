/*
 * Wraps one Matrix Rust SDK client and its sync service, turning SDK listener callbacks into
 * StateFlows that other code collects, and keeping sync alive with a watchdog loop. initialize
 * must run first: it registers listeners whose TaskHandles go into taskHandles, and it starts
 * room-list setup, the watchdog, an initial start and the session tasks. Room-list diffs arrive on
 * an SDK callback and are queued in an unlimited channel. One coroutine applies them in order
 * under roomsMutex and then publishes them to roomsFlow. The watchdog wakes when something pokes
 * the conflated syncRequests channel, and otherwise on a timeout. dispose cancels the watchdog,
 * the handles and the SDK objects, and then the scope.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.matrix.rustcomponents.sdk.BackupState
import org.matrix.rustcomponents.sdk.BackupStateListener
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.ClientDelegate
import org.matrix.rustcomponents.sdk.NotificationClient
import org.matrix.rustcomponents.sdk.NotificationProcessSetup
import org.matrix.rustcomponents.sdk.NotificationSettings
import org.matrix.rustcomponents.sdk.NotificationStatus
import org.matrix.rustcomponents.sdk.RecoveryState
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.RoomListDynamicEntriesController
import org.matrix.rustcomponents.sdk.RoomListEntriesDynamicFilterKind
import org.matrix.rustcomponents.sdk.RoomListEntriesListener
import org.matrix.rustcomponents.sdk.RoomListEntriesUpdate
import org.matrix.rustcomponents.sdk.RoomListEntriesWithDynamicAdaptersResult
import org.matrix.rustcomponents.sdk.RoomListLoadingState
import org.matrix.rustcomponents.sdk.RoomListLoadingStateListener
import org.matrix.rustcomponents.sdk.RoomListService
import org.matrix.rustcomponents.sdk.SyncIndicator
import org.matrix.rustcomponents.sdk.SyncIndicatorListener
import org.matrix.rustcomponents.sdk.SyncService
import org.matrix.rustcomponents.sdk.SyncServiceState
import org.matrix.rustcomponents.sdk.TaskHandle
import org.matrix.rustcomponents.sdk.UserProfile
import org.matrix.rustcomponents.sdk.UserProfileListener
import org.matrix.rustcomponents.sdk.VerificationState
import org.matrix.rustcomponents.sdk.VerificationStateListener

/**
 * userId, deviceId and homeserver are read from the client once at construction and never
 * refreshed.
 */
class MatrixSyncManager(
    val client: Client,
    private val syncService: SyncService,
    val clientState: ClientState
) : MatrixClientWrapper {
    /**
     * Set only by setupRoomList and destroyed in dispose; it stays null if allRooms throws.
     */
    private var roomListEntriesResult: RoomListEntriesWithDynamicAdaptersResult? = null
    /**
     * Holds the controller that setupRoomList filters, so dispose can destroy it.
     */
    private var entriesController: RoomListDynamicEntriesController? = null
    /**
     * The watchdog's job, kept so dispose can cancel it first, before the rest of the scope.
     */
    private var syncJob: Job? = null

    /**
     * The watchdog checks this only at the top of each iteration, so setting it takes effect after
     * the loop's next wakeup.
     */
    @Volatile
    var stopped = false

    /** Time at which the sync indicator was last shown, or 0 while it is hidden. */
    @Volatile
    var syncIndicatorShownAt = 0L

    /**
     * onStuck invokes this only when sessionStuck goes from false to true, so it runs once per
     * stuck episode until the watchdog clears the flag.
     */
    @Volatile
    var onStuckCallback: (() -> Unit)? = null

    /**
     * The first successful fetchNotificationSettings result is cached here and returned by later
     * calls.
     */
    private var notificationSettings: NotificationSettings? = null
    /**
     * Created lazily under notificationMutex by fetchNotification and reused afterwards; closed in
     * dispose.
     */
    private var notificationClient: NotificationClient? = null

    /**
     * Only positive sizes are stored, so a failed or non-positive lookup is tried again on the
     * next call.
     */
    @Volatile
    private var cachedMaxUploadSize: Long? = null

    /**
     * SupervisorJob keeps a failing child, such as the room update consumer, from cancelling its
     * siblings like the watchdog; dispose cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + ErrorMessages.Companion)

    @JvmField
    val userId: String = client.userId()
    @JvmField
    val deviceId: String = client.deviceId()
    @JvmField
    val homeserver: String = client.homeserver()

    /**
     * Obtained once from syncService and used for room lookups, room subscriptions, the room list
     * and the sync indicator.
     */
    private val roomListService: RoomListService = syncService.roomListService()
    /**
     * Collects every SDK subscription handle so that dispose can cancel them all. The listeners
     * are registered on the IO threads while dispose may already run (a sign-out right after the
     * session opened), so the list is one that can be walked while it grows.
     */
    private val taskHandles = CopyOnWriteArrayList<TaskHandle>()

    init {
        // A failure is ignored, so construction still succeeds if the SDK call throws.
        runCatching { client.enableSendQueueUploadProgress(true) }
    }

    /**
     * The sync service's state, written by the SyncStateObserver registered in initialize, which
     * reaches it as a field; the watchdog reads it on every iteration.
     */
    @JvmField
    val syncStateFlow = StateFlowImpl(SyncServiceState.IDLE)

    private val rooms = MutableStateFlow<List<RoomSummary>>(emptyList())
    val roomsFlow: StateFlow<List<RoomSummary>> = rooms.asStateFlow()

    /**
     * Set to true once the SDK reports Loaded; nothing here sets it back to false.
     */
    private val roomsLoaded = MutableStateFlow(false)
    val roomsLoadedFlow: StateFlow<Boolean> = roomsLoaded.asStateFlow()

    /**
     * Holds only the user id, with the other fields null, until subscribeToOwnProfile reports a
     * profile, which the SDK's ProfileUpdateListener writes here, reaching it as a field.
     */
    @JvmField
    val userProfileFlow = h63(UserProfile(userId, null, null, null, null))

    private val verificationState = MutableStateFlow(VerificationState.UNKNOWN)
    val verificationStateFlow: StateFlow<VerificationState> = verificationState.asStateFlow()

    /**
     * Written through updateState by the encryption's RecoveryStateObserver, which reaches it as
     * a field; the screens collect it.
     */
    @JvmField
    val recoveryStateFlow = h63(RecoveryState.UNKNOWN)

    private val backupState = MutableStateFlow(BackupState.UNKNOWN)
    val backupStateFlow: StateFlow<BackupState> = backupState.asStateFlow()

    /**
     * Created with no replay, so collectors see only the auth errors signalled while they are
     * subscribed.
     */
    private val refreshChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow: SharedFlow<Unit> = refreshChannel.asSharedFlow()

    /**
     * Built on first access, at the end of initialize, after all the fields above are set.
     */
    private val sessionTasks by lazy { SessionTasks(this) }

    /**
     * Unbounded, so the SDK callback's trySend never fails or blocks; a single consumer launched
     * in setupRoomList drains it in arrival order.
     */
    private val roomUpdates = Channel<List<RoomListEntriesUpdate>>(Channel.UNLIMITED)

    private val roomsMutex = Mutex()

    /**
     * Seeded from the process lifecycle at construction; after that it changes only through
     * setForeground.
     */
    private val isForeground = MutableStateFlow(
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    )

    /** Number of operations currently running through [trackActivity]. */
    private val entriesResult = AtomicInteger(0)

    /** Wakes up the sync watchdog loop (the SyncStateObserver pokes it too). */
    @JvmField
    val syncRequests = Channel<Unit>(Channel.CONFLATED)

    /**
     * Set by onStuck and cleared by the watchdog after more than 30 seconds of RUNNING with the
     * indicator hidden.
     */
    private val sessionStuck = MutableStateFlow(false)
    val sessionStuckView: StateFlow<Boolean> = sessionStuck.asStateFlow()

    /**
     * Its callback only pokes the watchdog, which reads isOnline itself on each iteration.
     */
    private val networkMonitor = NetworkMonitor(ChatCtrlApp.instance) { syncRequests.trySend(Unit) }

    /**
     * Serializes the lazy creation of notificationClient so that concurrent fetches share one
     * instance.
     */
    private val notificationMutex = Mutex()

    /**
     * Working copy that applyRoomUpdates mutates and publishRooms copies into rooms; both do so
     * under roomsMutex.
     */
    private var currentRooms: List<RoomSummary> = emptyList()

    /**
     * Replays one SDK diff batch onto a copy of currentRooms, loading each Room into a RoomSummary
     * as it goes. An index past the end is skipped, not thrown, and Insert clamps to the end: with
     * 3 rooms, Insert at 7 appends at index 3, while Set or Remove at 3 does nothing.
     */
    suspend fun applyRoomUpdates(updates: List<RoomListEntriesUpdate>) {
        roomsMutex.withLock {
            val list = currentRooms.toMutableList()
            for (update in updates) {
                when (update) {
                    is RoomListEntriesUpdate.Append -> list.addAll(update.values.map { loadRoomInfo(it) })
                    is RoomListEntriesUpdate.PushBack -> list.add(loadRoomInfo(update.value))
                    is RoomListEntriesUpdate.PushFront -> list.add(0, loadRoomInfo(update.value))
                    is RoomListEntriesUpdate.Set -> if (update.index.toInt() < list.size) {
                        list[update.index.toInt()] = loadRoomInfo(update.value)
                    }
                    is RoomListEntriesUpdate.Insert -> list.add(
                        minOf(update.index.toInt(), list.size),
                        loadRoomInfo(update.value)
                    )
                    is RoomListEntriesUpdate.Remove -> if (update.index.toInt() < list.size) {
                        list.removeAt(update.index.toInt())
                    }
                    is RoomListEntriesUpdate.Reset -> {
                        list.clear()
                        list.addAll(update.values.map { loadRoomInfo(it) })
                    }
                    is RoomListEntriesUpdate.Truncate -> while (list.size > update.length.toInt()) {
                        list.removeAt(list.size - 1)
                    }
                    RoomListEntriesUpdate.PopBack -> list.removeLastOrNull()
                    RoomListEntriesUpdate.PopFront -> list.removeFirstOrNull()
                    RoomListEntriesUpdate.Clear -> list.clear()
                }
            }
            // Runs once after the whole batch and keeps the first entry for each id.
            currentRooms = list.distinctBy { it.roomId }
        }
    }

    /**
     * Tears down in order: first the watchdog, so it cannot start sync again, then the network
     * callback, the SDK handles, the notification client and the room-list adapters, and last the
     * scope, which also ends the room update consumer. Each step runs in its own runCatching, so
     * one failure does not skip the rest.
     */
    fun dispose() {
        syncJob?.cancel()
        runCatching {
            networkMonitor.connectivityManager?.unregisterNetworkCallback(networkMonitor.networkCallback)
        }
        taskHandles.forEach { handle ->
            runCatching {
                handle.cancel()
            }
        }
        taskHandles.clear()

        runCatching {
            notificationClient?.close()
        }

        runCatching {
            entriesController?.destroy()
        }

        runCatching {
            roomListEntriesResult?.destroy()
        }

        scope.cancel()
    }

    /**
     * Reuses or creates the notification client under the lock, then queries outside it so lookups
     * can overlap. Event maps to NotificationEvent, EventNotFound to NotificationNotFound and any
     * other status to NotificationUnknown; exceptions from getNotification reach the caller.
     */
    suspend fun fetchNotification(roomId: String, eventId: String): NotificationResult {
        val client = notificationMutex.withLock {
            notificationClient
                ?: this@MatrixSyncManager.client
                    .notificationClient(NotificationProcessSetup.SingleProcess(syncService))
                    .also { notificationClient = it }
        }

        return when (val status = client.getNotification(roomId, eventId)) {
            is NotificationStatus.Event -> NotificationEvent(status.item)
            NotificationStatus.EventNotFound -> NotificationNotFound
            else -> NotificationUnknown
        }
    }

    fun isInForeground(): Boolean = isForeground.value

    /**
     * True while the watchdog keeps this session syncing by itself: the app is in front and the
     * session has not been stopped. Background passes skip such a session, and a stuck one is only
     * worth restarting the app for while it holds.
     */
    fun isSyncEnabled(): Boolean = !stopped && isForeground.value

    /**
     * After onStuck, whether a restart of the app can help: the session is still marked stuck and
     * the device is online, since a restart does not bring a missing network back.
     */
    fun needsReload(): Boolean = sessionStuck.value && networkMonitor.isOnline

    /**
     * Tries the client first and falls back to the room list service; an exception from either
     * counts as not found, and null comes back only when both fail.
     */
    fun findRoom(roomId: String): Room? =
        runCatching { client.getRoom(roomId) }.getOrNull()
            ?: runCatching { roomListService.room(roomId) }.getOrNull()

    /**
     * Returns the cached value if present; otherwise it asks the server and treats a failure, zero
     * or a negative size as null. Example: 0 yields null and leaves the cache empty, so the next
     * call asks again; 1000 is cached and returned from then on.
     */
    suspend fun fetchMaxUploadSize(): Long? {
        cachedMaxUploadSize?.let { return it }
        val size = runCatching { client.getMaxMediaUploadSize().toLong() }.getOrNull()
        val result = if (size != null && size > 0L) size else null
        if (result != null) {
            cachedMaxUploadSize = result
        }
        return result
    }

    /**
     * Exceptions from the SDK reach the caller and leave the cache empty.
     */
    suspend fun fetchNotificationSettings(): NotificationSettings {
        notificationSettings?.let { return it }
        val settings = client.getNotificationSettings()
        notificationSettings = settings
        return settings
    }

    /**
     * Attaches to the allRooms list: it tracks the loading state, starts the diff consumer and
     * sets the filter. If allRooms throws, none of this happens and roomsLoaded stays false.
     */
    suspend fun setupRoomList() {
        runCatching { roomListService.allRooms() }.onSuccess { roomList ->
            val loadingResult = roomList.loadingState(object : RoomListLoadingStateListener {
                override fun onUpdate(state: RoomListLoadingState) {
                    if (state is RoomListLoadingState.Loaded) {
                        roomsLoaded.value = true
                    }
                }
            })
            // Covers a list that is already Loaded when the listener is attached.
            if (loadingResult.state is RoomListLoadingState.Loaded) {
                roomsLoaded.value = true
            }
            taskHandles.add(loadingResult.stateStream)

            // The callback only enqueues, so the suspending room loading in applyRoomUpdates never
            // runs on the SDK's callback.
            val result = roomList.entriesWithDynamicAdapters(200u, object : RoomListEntriesListener {
                override fun onUpdate(roomEntriesUpdate: List<RoomListEntriesUpdate>) {
                    roomUpdates.trySend(roomEntriesUpdate)
                }
            })
            // This single consumer applies batches strictly in order and publishes after each one;
            // it lives until the scope is cancelled.
            scope.launch {
                for (updates in roomUpdates) {
                    applyRoomUpdates(updates)
                    publishRooms()
                }
            }
            roomListEntriesResult = result
            taskHandles.add(result.entriesStream())

            val controller = result.controller()
            entriesController = controller
            // Only rooms that pass both NonLeft and DeduplicateVersions appear in the list.
            controller.setFilter(
                RoomListEntriesDynamicFilterKind.All(
                    listOf(
                        RoomListEntriesDynamicFilterKind.NonLeft,
                        RoomListEntriesDynamicFilterKind.DeduplicateVersions,
                    ),
                ),
            )
        }
    }

    /**
     * Keeps the sync service healthy: stops it shortly after going to the background,
     * restarts it when it is idle, failing, offline for too long or stuck showing the
     * sync indicator, and flags the session as stuck when a restart does not complete.
     */
    suspend fun runSyncWatchdog() {
        // All timestamps come from elapsedRealtime, and 0 means unset; being locals, they reset,
        // along with the backoff, whenever the loop is started again.
        var wasForeground = isForeground.value
        var backgroundSince = 0L
        var runningSince = 0L
        var offlineSince = 0L
        var degradedSince = 0L
        var lastRestartAt = 0L
        var nextRetryAt = 0L
        var retryCount = 0
        while (true) {
            if (stopped) return
            val now = SystemClock.elapsedRealtime()
            // Work inside trackActivity counts as foreground, so it keeps sync from being stopped
            // in the background.
            val foreground = isForeground.value || entriesResult.get() > 0
            val online = networkMonitor.isOnline
            val state = syncStateFlow.value as SyncServiceState

            // Only on a background-to-foreground change, after at least 60 seconds away with sync
            // still RUNNING or OFFLINE, is sync restarted. Example: background from 100000 and
            // foreground at 175000 gives 75 seconds, so it restarts; at 150000 it gives 50, so it
            // does not.
            if (foreground != wasForeground) {
                val backgroundSeconds = if (backgroundSince > 0L) (now - backgroundSince) / 1000L else 0L
                // Back from a long stay in the background: restart sync.
                if (foreground && backgroundSeconds >= 60L &&
                    (state == SyncServiceState.RUNNING || state == SyncServiceState.OFFLINE)
                ) {
                    // The stop result is ignored; only a start that does not finish within 20
                    // seconds marks the session stuck.
                    runWithTimeout(15000L) { stop() }
                    if (!runWithTimeout(20000L) { start() }) {
                        onStuck()
                    }
                    lastRestartAt = now
                }
            }
            wasForeground = foreground

            // backgroundSince keeps the first moment of the current background stretch.
            if (foreground) {
                backgroundSince = 0L
            } else if (backgroundSince == 0L) {
                backgroundSince = now
            }

            // After more than 30 seconds of continuous RUNNING with the indicator hidden, the
            // stuck flag is cleared and the retry backoff reset.
            if (state == SyncServiceState.RUNNING) {
                if (runningSince == 0L) {
                    runningSince = now
                }
                if (now - runningSince > 30000L && syncIndicatorShownAt == 0L) {
                    if (sessionStuck.value) {
                        sessionStuck.value = false
                    }
                    retryCount = 0
                }
            } else {
                runningSince = 0L
            }

            offlineSince = if (state == SyncServiceState.OFFLINE) {
                if (offlineSince == 0L) now else offlineSince
            } else {
                0L
            }

            // Degraded means foreground and online but not RUNNING with the indicator hidden; the
            // 45-second stuck check below measures from here.
            val healthy = state == SyncServiceState.RUNNING && syncIndicatorShownAt == 0L
            degradedSince = if (foreground && online && !healthy) {
                if (degradedSince == 0L) now else degradedSince
            } else {
                0L
            }

            // Counts from whichever came later, the indicator shown time or the start of RUNNING,
            // so a show time from before this stretch is not counted. Example: shown at 5000,
            // running since 20000 and now 70000 gives 50000.
            val indicatorShownFor =
                if (state == SyncServiceState.RUNNING && syncIndicatorShownAt > 0L && runningSince > 0L) {
                    now - maxOf(syncIndicatorShownAt, runningSince)
                } else {
                    0L
                }

            // The branches are exclusive and checked in this order: stop after 3 seconds in the
            // background, start from IDLE or TERMINATED, retry on ERROR or after more than 10
            // seconds OFFLINE, and restart after the indicator has shown for over 40 seconds, at
            // most once a minute.
            if (!foreground) {
                if ((state == SyncServiceState.RUNNING || state == SyncServiceState.OFFLINE) &&
                    now - backgroundSince >= 3000L
                ) {
                    runWithTimeout(15000L) { stop() }
                }
            } else if (online && (state == SyncServiceState.IDLE || state == SyncServiceState.TERMINATED)) {
                if (!runWithTimeout(20000L) { start() }) {
                    onStuck()
                }
            } else if (online &&
                (state == SyncServiceState.ERROR ||
                    state == SyncServiceState.OFFLINE && now - offlineSince > 10000L) &&
                now >= nextRetryAt
            ) {
                // From the third retry on, and always for OFFLINE, a stop comes before the start;
                // a first or second ERROR retry only calls start.
                if (retryCount >= 2) {
                    runWithTimeout(15000L) { stop() }
                } else if (state == SyncServiceState.OFFLINE) {
                    runWithTimeout(15000L) { stop() }
                }
                if (!runWithTimeout(20000L) { start() }) {
                    onStuck()
                }
                // Exponential backoff, capped at 32 seconds.
                nextRetryAt = now + (1000L shl minOf(retryCount, 5))
                // Example delays: retryCount 0 waits 1000 << 0 = 1 second and 3 waits 8 seconds,
                // while 7 still waits 1000 << 5 = 32000. The count resets only after 30 healthy
                // seconds.
                retryCount++
            } else if (online && indicatorShownFor > 40000L && now - lastRestartAt > 60000L) {
                runWithTimeout(15000L) { stop() }
                // Set before start, so even a failed start blocks another indicator restart for a
                // minute.
                lastRestartAt = now
                if (!runWithTimeout(20000L) { start() }) {
                    onStuck()
                }
            }

            // Reads the clock again because the restarts above can take up to 35 seconds. A
            // degraded stretch over 45 seconds calls onStuck, which fires the callback only once
            // until the flag clears.
            if (degradedSince > 0L && SystemClock.elapsedRealtime() - degradedSince > 45000L) {
                onStuck()
            }

            // In the background, when sync is neither RUNNING nor OFFLINE, there is nothing left
            // to stop, so the loop waits for a poke with no timeout; otherwise it polls every
            // second in the foreground and every 5 seconds in the background.
            if (!foreground && state != SyncServiceState.RUNNING && state != SyncServiceState.OFFLINE) {
                syncRequests.receive()
            } else {
                withTimeoutOrNull(if (foreground) 1000L else 5000L) { syncRequests.receive() }
            }
        }
    }

    /**
     * Taking the lock means a batch is never published half-applied; currentRooms is replaced, not
     * mutated, so the published list never changes afterwards.
     */
    suspend fun publishRooms() {
        roomsMutex.withLock {
            rooms.value = currentRooms
        }
    }

    /**
     * Does not wait for the subscription, and subscribeToRoom swallows its failures.
     */
    fun requestRoomSubscription(roomId: String) {
        scope.launch { subscribeToRoom(roomId) }
    }

    /**
     * Calls made while the session is already marked stuck do nothing.
     */
    fun onStuck() {
        if (!sessionStuck.value) {
            sessionStuck.value = true
            onStuckCallback?.invoke()
        }
    }

    /**
     * syncRequests is conflated, so rapid toggles between pokes wake the watchdog only once.
     */
    fun setForeground(foreground: Boolean) {
        isForeground.value = foreground
        syncRequests.trySend(Unit)
    }

    /**
     * Registers every SDK listener, reading each current encryption value first, and stores the
     * handles for dispose. It then starts room-list setup, network monitoring, the sync indicator,
     * the watchdog, an initial start and the session tasks.
     */
    fun initialize() {
        client.setDelegate(object : ClientDelegate {
            override fun didReceiveAuthError(isSoftLogout: Boolean) {
                // Soft and hard logouts emit the same signal; isSoftLogout is not passed on.
                refreshChannel.tryEmit(Unit)
            }
        })?.let { taskHandles.add(it) }

        taskHandles.add(syncService.state(SyncStateObserver().also { it.viewModel = this }))

        // Current values are read before the listeners attach, so the flows do not sit at UNKNOWN
        // until the first change.
        val encryption = client.encryption()
        verificationState.value = encryption.verificationState()
        recoveryStateFlow.value = encryption.recoveryState()
        backupState.value = encryption.backupState()
        taskHandles.add(encryption.verificationStateListener(object : VerificationStateListener {
            override fun onUpdate(status: VerificationState) {
                verificationState.value = status
            }
        }))
        taskHandles.add(encryption.recoveryStateListener(RecoveryStateObserver().also { it.presenter = this }))
        taskHandles.add(encryption.backupStateListener(object : BackupStateListener {
            override fun onUpdate(status: BackupState) {
                backupState.value = status
            }
        }))
        taskHandles.add(client.subscribeToOwnProfile(ProfileUpdateListener().also { it.presenter = this }))

        scope.launch { setupRoomList() }

        // No connectivity manager, no capabilities or an exception leaves online null, and null
        // counts as online.
        val online = runCatching {
            networkMonitor.connectivityManager?.let { manager ->
                manager.getNetworkCapabilities(manager.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }.getOrNull()
        networkMonitor.isOnline = online ?: true
        runCatching {
            networkMonitor.connectivityManager?.registerDefaultNetworkCallback(networkMonitor.networkCallback)
        }

        runCatching {
            // Records the time of the latest SHOW and resets to 0 on any other value; the watchdog
            // measures how long the indicator stays shown from this.
            taskHandles.add(roomListService.syncIndicator(3000u, 0u, object : SyncIndicatorListener {
                override fun onUpdate(syncIndicator: SyncIndicator) {
                    syncIndicatorShownAt =
                        if (syncIndicator == SyncIndicator.SHOW) SystemClock.elapsedRealtime() else 0L
                }
            }))
        }

        // The watchdog job is kept for dispose, and start runs in its own coroutine, so initialize
        // itself never suspends.
        syncJob = scope.launch { runSyncWatchdog() }
        scope.launch { start() }
        val tasks = sessionTasks
        tasks.manager.scope.launch { tasks.run() }
    }

    /**
     * SDK exceptions are swallowed, so runWithTimeout can report only whether the call finished in
     * time.
     */
    suspend fun start() {
        runCatching { syncService.start() }
    }

    suspend fun stop() {
        runCatching { syncService.stop() }
    }

    /**
     * Errors from the SDK are ignored.
     */
    suspend fun subscribeToRoom(roomId: String) {
        runCatching { roomListService.setRoomSubscriptions(listOf(roomId)) }
    }

    /**
     * An empty list returns without calling the SDK.
     */
    suspend fun subscribeToRooms(roomIds: List<String>) {
        if (roomIds.isEmpty()) return
        runCatching { roomListService.setRoomSubscriptions(roomIds) }
    }

    /**
     * use closes the Room once building finishes, even if buildRoomSummary throws.
     */
    suspend fun loadRoomInfo(room: Room): RoomSummary = room.use { buildRoomSummary(it) }

    /** Runs [action] with a timeout; returns false if it did not finish in time. */
    suspend fun runWithTimeout(timeoutMs: Long, action: suspend () -> Unit): Boolean =
        withTimeoutOrNull(timeoutMs) {
            // Exceptions from action reach the caller; a timeout yields null, which becomes false.
            action()
            true
        } ?: false

    /** Keeps the sync treated as foreground while [block] runs. */
    suspend fun <T> trackActivity(block: suspend () -> T): T {
        // Poking after both the increment and the decrement makes the watchdog react at once
        // instead of at its next poll.
        entriesResult.incrementAndGet()
        syncRequests.trySend(Unit)
        try {
            return block()
        } finally {
            // finally keeps the count balanced even when block throws or is cancelled.
            entriesResult.decrementAndGet()
            syncRequests.trySend(Unit)
        }
    }

    /**
     * The text of each room's unsent main-timeline draft, by room id, for the room list to show:
     * its first line, cut to 120 characters. ensureLoaded reads it once from drafts.json in the
     * session's data folder, and persist writes it back there.
     */
    val draftPreviews = MutableStateFlow<Map<String, String>>(emptyMap())

    private var draftPreviewsLoaded = false

    @Synchronized
    fun ensureLoaded() {
        if (draftPreviewsLoaded) return
        draftPreviewsLoaded = true
        val file = File(clientState.dataDir, "drafts.json")
        // A missing or unreadable file leaves the map empty.
        val json = runCatching { JSONObject(file.readText()) }.getOrNull() ?: return
        draftPreviews.value = json.keys().asSequence().associateWith { json.getString(it) }
    }

    fun persist(previews: Map<String, String>) {
        val file = File(clientState.dataDir, "drafts.json")
        file.parentFile?.mkdirs()
        file.writeText(JSONObject(previews).toString())
    }

    /**
     * Loads the room's row afresh and puts it in place of the old one, for a change the user just
     * made that the room list should show at once: the first commit's room refresh
     * (ChatActionCoroutine kind 2) on this session. A room that can't be found changes nothing.
     */
    fun reload(roomId: String) {
        scope.launch { ChatActionCoroutine(2, sessionManager, roomId).invoke(this) }
    }

    /**
     * This session as the chat actions read it (SessionManager): its client, user and profile, and
     * the room list (the working copy, and the flow it is published on) with the lock that guards
     * its updates.
     */
    @JvmField
    val sessionManager: SessionManager = object : SessionManager {
        override val client: Client
            get() = this@MatrixSyncManager.client
        override val userId: String
            get() = this@MatrixSyncManager.userId
        override val profile: MutableStateFlow<UserProfile>
            get() = userProfileFlow
        override var rooms: List<RoomSummary>
            get() = currentRooms
            set(value) {
                currentRooms = value
            }
        override val roomsFlow: MutableStateFlow<List<RoomSummary>>
            get() = this@MatrixSyncManager.rooms
        override val roomsMutex: Mutex
            get() = this@MatrixSyncManager.roomsMutex

        override fun getRoom(roomId: String): Room? = findRoom(roomId)

        override suspend fun loadSummary(room: Room): RoomSummary? = loadRoomInfo(room)
    }

    /**
     * Calls the homeserver's client API directly, for what the SDK has no call for (room state
     * such as a room's emote pack): the first commit's raw call, StickerSendCoroutine label 6
     * (method on path, with body as JSON when there is one, as the signed-in user), on the IO
     * dispatcher. Gives the status and the JSON answer; an answer outside 2xx throws with the
     * server's error text unless answerErrors is set, for the callers that read the status
     * themselves (a state event that isn't there); the others (the pusher check, the call's
     * well-known) fail or retry on the thrown error.
     */
    suspend fun request(path: String, body: JSONObject?, answerErrors: Boolean, method: String): Pair<Int, JSONObject> {
        val answer = CoroutineLauncher.withContext(Dispatchers.IO, StickerSendCoroutine(this, path, body, answerErrors, method, null)) as ValuePair
        return (answer.first as Int) to (answer.second as JSONObject)
    }

    /** The session's verification delegate (its tasks' one), as the chat screen reads it. */
    @JvmField
    val verification: Lazy<SessionVerificationDelegate> = lazy { sessionTasks.verification }

    /** trackActivity, under the name the session's other name (MatrixClientWrapper) gives it. */
    override suspend fun <T> execute(block: suspend () -> T): T = trackActivity(block)

    /** runWithTimeout, under the name its Java state machine (ContinuationWrapper) calls it by. */
    suspend fun awaitWithTimeout(timeoutMs: Long, action: suspend () -> Unit): Boolean =
        runWithTimeout(timeoutMs, action)

    // The names the merged coroutine classes read the manager by, as MatrixSession
    // (StickerSendCoroutine's labels 4 to 6).

    /** findRoom, under the name the room-action coroutine calls it by. */
    fun getRoom(roomId: String): Room? = findRoom(roomId)

    /** reload, under the name the room-action coroutine calls once its action is done. */
    fun refreshRoom(roomId: String) = reload(roomId)

    /** The homeserver's URL, which the raw client-API call appends its path to. */
    val homeserverUrl: String
        get() = homeserver

    /** The room list as the pending-target coroutine reads it: its rooms are roomsFlow. */
    @JvmField
    val roomList = RoomListView(roomsFlow)

    class RoomListView(@JvmField val rooms: StateFlow<List<RoomSummary>>)

    // The names the per-room notification mode (MatrixRoomActions kind 1) reads the manager by.

    /** fetchNotificationSettings, under the name the room's notification mode change calls it by. */
    suspend fun notificationSettings(): NotificationSettings = fetchNotificationSettings()

    /** reload, under the name the notification mode change calls once the room's mode changed. */
    fun invalidateRoom(roomId: String) = reload(roomId)
}
