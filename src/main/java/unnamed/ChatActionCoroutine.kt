/*
 * Runs one of fourteen chat-screen background actions as a suspend lambda over a CoroutineScope,
 * with the action chosen by an integer kind and its inputs passed positionally in arg1 to arg5.
 * invoke dispatches on kind to one private method, and each method casts the args back to the
 * types it expects. So a constructor call and the method it targets must agree on argument order
 * and types, or the cast throws ClassCastException. Most actions catch their own failures and
 * report them through a SnackbarHostState or MutableState; the sticker upload instead throws
 * IllegalStateException with a localized message.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.room.InvalidationTracker
import androidx.work.impl.WorkDatabase_Impl
import com.raldevex.chatctrl.R
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.matrix.rustcomponents.sdk.UserProfile

/**
 * Works as a single-use action object. A caller builds it with a kind and its arguments, then
 * invokes it inside a coroutine. Every method returns Unit except runMutation, which returns
 * whatever its block returns.
 */
@Suppress("UNCHECKED_CAST")
class ChatActionCoroutine(
    private val kind: Int,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val arg3: Any? = null,
    private val arg4: Any? = null,
    private val arg5: Any? = null,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Selects kind 0. The args arrive in the order runWorkTable reads them: database, observer,
     * the channel that signals invalidations, the query, and the channel that receives results.
     */
    constructor(
        database: WorkDatabase_Impl,
        observer: InvalidationTracker.Observer,
        observerChannel: Channel<Unit>,
        callable: Callable<*>,
        resultChannel: Channel<Any?>,
    ) : this(0, database, observer, observerChannel, callable, resultChannel)

    /**
     * Selects kind 3, the profile refresh. Kinds 1, 2 and 5 to 10, 12 and 13 have no shortcut
     * constructor, so callers must use the primary constructor with the matching arg order.
     */
    constructor(session: SessionManager) : this(3, session)

    /**
     * Selects kind 4. This pairs the mutex owner with the block to run under it.
     */
    constructor(mutex: PriorityMutex, block: suspend () -> Any?) : this(4, mutex, block)

    constructor(context: Context, uri: Uri, stickers: StickerStore) : this(11, context, uri, stickers)

    /**
     * Any kind outside 0 to 12 falls to the upload-from-uri branch, so an unexpected kind does not
     * fail here. It fails later, when that branch casts its args.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> runWorkTable()
        1 -> runDevices()
        2 -> runRoomSync()
        3 -> runProfile()
        4 -> runMutation(scope)
        5 -> runSearchDelay()
        6 -> runSearchFilter()
        7 -> runSearchQuery()
        8 -> runStickerAdd()
        9 -> runForward()
        10 -> runSearch()
        11 -> runStickerUpload()
        12 -> runEncryption()
        else -> runUploadFromUri()
    }

    // Re-runs the query and sends its result each time the observed tables are invalidated
    private suspend fun runWorkTable(): Any {
        // The observer is added before the loop and removed in finally. Because of this it is
        // unregistered when the channel closes and also when the coroutine is cancelled while
        // suspended on receive or send.
        val observer = arg2 as InvalidationTracker.Observer
        val tracker = (arg1 as WorkDatabase_Impl).invalidationTracker
        tracker.addObserver(observer)
        try {
            // Each element received from the signal channel causes one query run. The element's
            // value is ignored.
            for (signal in arg3 as Channel<*>) {
                val result = (arg4 as Callable<*>).call()
                (arg5 as SendChannel<Any?>).send(result)
            }
        } finally {
            tracker.removeObserver(observer)
        }
        return Unit
    }

    private suspend fun runDevices(): Any {
        val devices = arg1 as DeviceRepository
        val deviceList = arg2 as MutableState<List<Any?>>
        val snackbar = arg3 as SnackbarHostState
        val loading = arg4 as MutableState<Boolean>
        // A thrown error is kept in the Result rather than rethrown, so the code below always runs
        // and clears the loading flag.
        val result = runCatching { withContext(Dispatchers.IO) { devices.loadDevices() } }
        result.onSuccess { deviceList.value = it }
        val error = result.exceptionOrNull()
        if (error == null) {
            loading.value = false
            return Unit
        }
        var message = ErrorMessages.describe(error)
        // If ErrorMessages gives a blank text, a generic could-not-load string is used instead.
        if (message.isBlank()) {
            message = AppContext.context.getString(R.string.couldn_t_load_devices, *emptyArray<Any>())
        }
        snackbar.showSnackbar(message)
        loading.value = false
        return Unit
    }

    private suspend fun runRoomSync(): Any {
        val session = arg1 as SessionManager
        val roomId = arg2 as String
        // If the room or its summary cannot be found, the method returns without touching the
        // list.
        val room = session.getRoom(roomId) ?: return Unit
        val summary = session.loadSummary(room) ?: return Unit
        // Under roomsMutex, the entry whose id matches is swapped for the fresh summary. The field
        // and the flow get the same new list inside the lock. If no id matches, an unchanged copy
        // is still published.
        session.roomsMutex.withLock {
            val updated = session.rooms.map { if (it.id == roomId) summary else it }
            session.rooms = updated
            session.roomsFlow.value = updated
        }
        return Unit
    }

    private suspend fun runProfile(): Any {
        val session = arg1 as SessionManager
        // Both client calls run before profile is assigned, so a failure in either one leaves the
        // previous profile in place. The error is dropped.
        runCatching {
            val profile = session.profile
            val userId = session.userId
            val displayName = session.client.displayName()
            val avatarUrl = session.client.avatarUrl()
            profile.value = UserProfile(userId, displayName, avatarUrl, null, null)
        }
        return Unit
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val owner = arg1 as PriorityMutex
        val block = arg2 as suspend () -> Any?
        val priority = MutationPriority.Default
        // This needs a Job in the calling scope's context; without one, the !! throws
        // NullPointerException.
        val mutation = ActiveMutation(scope.coroutineContext[Job]!!)
        // Take over from the running mutation and cancel it
        var previous: ActiveMutation?
        do {
            // The loop retries when another mutation replaces the active one between get and
            // compareAndSet. The install therefore never overwrites a value it did not read.
            previous = owner.activeMutation.get()
            if (previous != null && priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
        } while (!owner.activeMutation.compareAndSet(previous, mutation))
        // The displaced mutation is cancelled only after the new one is installed. The new block
        // still waits on the mutex until the old holder leaves its withLock.
        previous?.job?.cancel(MutationCancelledException("Mutation interrupted"))
        return owner.mutex.withLock {
            try {
                block()
            } finally {
                // The slot is cleared only if it still holds this mutation. For example, if A is
                // running and B replaces it, A's finally fails the compare and leaves B active.
                owner.activeMutation.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runSearchDelay(): Any {
        val drafts = arg1 as DraftStore
        val first = arg2 as MutableState<String>
        val second = arg3 as MutableState<String>
        val snackbar = arg4 as SnackbarHostState
        // The values are read only after the 400 ms wait, so the latest text is saved. If the
        // coroutine is cancelled during the wait, nothing is saved.
        delay(400)
        val result = runCatching {
            val value = first.value
            val value1 = second.value
            withContext(Dispatchers.IO) { drafts.save(value, value1) }
            Unit
        }
        val error = result.exceptionOrNull() ?: return Unit
        snackbar.showSnackbar(ErrorMessages.describe(error))
        return Unit
    }

    private suspend fun runSearchFilter(): Any {
        val query = arg1 as MutableState<String>
        val results = arg2 as MutableState<List<Any?>>
        val searching = arg3 as MutableState<Boolean>
        val users = arg4 as UserService
        // A trimmed query under two characters clears results at once, with no delay or search;
        // for example, " a " trims to "a", which has length 1.
        if (query.value.trim().length < 2) {
            results.value = emptyList()
            return Unit
        }
        delay(350)
        searching.value = true
        // The query is read again after the 350 ms delay, so an edit made during the wait is what
        // gets searched. A failed search shows an empty list.
        val result = runCatching { users.searchUsers(query.value.trim()) }
        results.value = result.getOrDefault(emptyList())
        searching.value = false
        return Unit
    }

    private suspend fun runSearchQuery(): Any {
        val users = arg1 as UserService
        val userId = arg2 as String
        val onResult = arg3 as (String) -> Any?
        val snackbar = arg4 as SnackbarHostState
        // On success, the string returned by openDirectChat is handed to onResult. On failure,
        // only the snackbar is shown.
        val result = runCatching { users.openDirectChat(userId, emptyList()) }
        result.onSuccess { onResult(it) }
        val error = result.exceptionOrNull() ?: return Unit
        snackbar.showSnackbar(ErrorMessages.describe(error))
        return Unit
    }

    private suspend fun runStickerAdd(): Any {
        val stickers = arg1 as StickerStore
        val url = arg2 as String
        val media = arg3 as MediaInfo
        val snackbar = arg4 as SnackbarHostState
        val result = runCatching {
            val name = media.name
            val width = media.width
            val height = media.height
            val mimeType = media.mimeType
            withContext(Dispatchers.IO) { stickers.saveSticker(url, width, height, mimeType, name) }
            Unit
        }
        // The success message and the error path do not overlap, because exceptionOrNull is null
        // after success.
        if (result.isSuccess) {
            snackbar.showSnackbar(AppContext.context.getString(R.string.stickers_added, *emptyArray<Any>()))
        }
        val error = result.exceptionOrNull() ?: return Unit
        var message = ErrorMessages.describe(error)
        if (message.isBlank()) {
            message = AppContext.context.getString(R.string.stickers_add_failed, *emptyArray<Any>())
        }
        snackbar.showSnackbar(message)
        return Unit
    }

    private suspend fun runForward(): Any {
        val forwarder = arg1 as MessageForwarder
        val eventId = arg2 as String
        val target = arg3 as RoomEntry
        val snackbar = arg4 as SnackbarHostState
        val result = runCatching {
            val roomId = target.id
            withContext(Dispatchers.IO) { forwarder.forward(eventId, roomId) }
            Unit
        }
        if (result.isSuccess) {
            // The success message is formatted with the target room's name.
            snackbar.showSnackbar(AppContext.context.getString(R.string.forwarded_to, target.name))
        }
        val error = result.exceptionOrNull() ?: return Unit
        var message = ErrorMessages.describe(error)
        if (message.isBlank()) {
            message = AppContext.context.getString(R.string.forward_failed, *emptyArray<Any>())
        }
        snackbar.showSnackbar(message)
        return Unit
    }

    private suspend fun runSearch(): Any {
        val search = arg1 as SearchController
        val query = arg2 as String
        runCatching {
            // Results are subscribed to only once per controller. The handle is kept in
            // subscriptions and the flag stops a second subscription on later searches.
            if (!search.isSubscribed) {
                val handles = search.subscriptions
                handles.add(search.searchService.subscribeToResults(SearchResultsListener(search)))
                search.isSubscribed = true
            }
            search.endReached.value = false
            search.searchService.setQuery(SearchController.normalizeQuery(query))
            // Pagination is skipped for a blank raw query. The normalized form is still set on the
            // service.
            if (query.isNotBlank()) {
                search.searchService.paginate()
            }
        }
        return Unit
    }

    private suspend fun runStickerUpload(): Any {
        val context = arg1 as Context
        val uri = arg2 as Uri
        val stickers = arg3 as StickerStore
        // These checks throw instead of reporting, so the caller must catch them to show the
        // localized message.
        if (!UriAccess.isSendable(context, uri)) {
            throw IllegalStateException(
                AppContext.context.getString(R.string.this_file_can_t_be_sent, *emptyArray<Any>())
            )
        }
        val resolver = context.contentResolver
        // A missing MIME type is rejected the same way as a type that is not an image.
        val type = resolver.getType(uri)?.takeIf { it.startsWith("image/") }
            ?: throw IllegalStateException(
                AppContext.context.getString(R.string.stickers_not_a_picture, *emptyArray<Any>())
            )
        val displayName = resolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
        // Only the last extension is cut, so "cat.png" becomes "cat" and "a.tar.gz" becomes
        // "a.tar". A name such as ".png" ends up blank and becomes "sticker".
        var name = displayName?.substringBeforeLast('.') ?: ""
        if (name.isBlank()) {
            name = "sticker"
        }
        val bytes = resolver.openInputStream(uri)?.use { stream ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(16384)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                // Stickers are limited to 2 MiB
                if (output.size() + read > 2097152) {
                    throw IllegalStateException(
                        AppContext.context.getString(R.string.stickers_too_big, *emptyArray<Any>())
                    )
                }
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        } ?: throw IllegalStateException(
            AppContext.context.getString(R.string.couldn_t_read_the_file, *emptyArray<Any>())
        )
        val options = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. If the
        // bytes cannot be decoded, both are -1 and are saved as is.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        // The upload runs before the sticker is saved, so a failed upload leaves no stored
        // sticker.
        val url = stickers.session.client.uploadMedia(type, bytes, null)
        val width = options.outWidth
        val height = options.outHeight
        withContext(Dispatchers.IO) { stickers.saveSticker(url, width, height, type, name) }
        return Unit
    }

    private suspend fun runEncryption(): Any {
        val session = arg1 as SessionManager
        val hasDevicesToVerify = arg2 as MutableState<Boolean>
        val result = runCatching {
            // Initialization is awaited first so that the device check sees settled encryption
            // state.
            session.client.encryption().waitForE2eeInitializationTasks()
            session.client.encryption().hasDevicesToVerifyAgainst()
        }
        // On any failure the flag defaults to true.
        hasDevicesToVerify.value = result.getOrDefault(true)
        return Unit
    }

    private suspend fun runUploadFromUri(): Any {
        val users = arg1 as UserService
        val context = arg2 as Context
        val uri = arg3 as Uri
        val snackbar = arg4 as SnackbarHostState
        val result = runCatching {
            // Only failures reach the snackbar; a successful upload gives no message here.
            users.uploadFromUri(context, uri)
            Unit
        }
        val error = result.exceptionOrNull() ?: return Unit
        snackbar.showSnackbar(ErrorMessages.describe(error))
        return Unit
    }
}
