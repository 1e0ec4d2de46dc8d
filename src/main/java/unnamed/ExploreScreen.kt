/*
 * The explore tab (route explore; ActionRenderer kind 1 draws it as IconsDefault.actionRowCompact):
 * the public rooms of the homeserver's room directory, or of another server named in the server
 * field (explore_server), that hold the search, one directory row each (RoomListContent variant 1:
 * the room's avatar, name, address, topic and members). A tap on a row joins the room through that
 * server and hands its id to onRoom, which opens it; a failure is shown in the snackbar. The top bar
 * leads to the account. The directory is searched again a moment after the search or the server
 * last changed, so typing does not send a search for every letter.
 */
package unnamed

import androidx.compose.material3.SnackbarHost
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import org.gallarel.rustcomponents.sdk.RoomDescription
import org.gallarel.rustcomponents.sdk.RoomDirectorySearchEntriesListener
import org.gallarel.rustcomponents.sdk.RoomDirectorySearchEntryUpdate

object ExploreScreen {
    /** How long the search waits after the last change of its text or server. */
    private const val SEARCH_DELAY_MS = 300L
    private const val PAGE_SIZE = 20u

    /** What the screen holds while it is shown. */
    private class Directory(manager: MatrixSyncManager) {
        val query = SnapshotState("")
        val server = SnapshotState("")
        val rooms = SnapshotState(emptyList<RoomDescription>())
        val joining = SnapshotState(null)
        val snackbar = RoomDetailsHandle()
        val bridge = ClientBridge().apply { this.manager = manager }
    }

    @JvmStatic
    fun content(manager: MatrixSyncManager, onBack: ComposeAction<*>, onRoom: Function1<Any?, Any?>, onAccount: ComposeAction<*>, composer: Composer) {
        composer.startRestartGroup(-2070095303)
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker.EMPTY) {
            remembered = Directory(manager)
            composer.updateRememberedValue(remembered)
        }
        val directory = remembered as Directory
        val scope = Effects.rememberScope(composer) as CoroutineScope2
        val query = directory.query.value as String
        val server = directory.server.value as String
        val search: suspend CoroutineScope.() -> Unit = {
            delay(SEARCH_DELAY_MS)
            val rooms = ArrayList<RoomDescription>()
            val directorySearch = manager.client.roomDirectorySearch()
            val results = directorySearch.results(object : RoomDirectorySearchEntriesListener {
                override fun onUpdate(roomEntriesUpdate: List<RoomDirectorySearchEntryUpdate>) {
                    synchronized(rooms) {
                        roomEntriesUpdate.forEach { apply(rooms, it) }
                        directory.rooms.value = ArrayList(rooms)
                    }
                }
            })
            try {
                runCatching { directorySearch.search(query.trim().ifEmpty { null }, PAGE_SIZE, server.trim().ifEmpty { null }) }
                    .onFailure { directory.snackbar.report(ErrorMessages.toErrorMessage(it)) }
                awaitCancellation()
            } finally {
                results.cancel()
                directorySearch.close()
            }
        }
        Effects.launchedEffect(query, server, search as Function2<*, *, *>, composer)

        val topBar = { c: Any?, _: Any? ->
            val barComposer = c as Composer
            val back = CollectionSums.stringResource(R.string.back, barComposer)
            Buttons.iconButton(onBack, null, true, null, { ic: Any?, _: Any? ->
                IconItem.icon(MaterialIcons.close(), back, Dimens.instance, 0L, ic as Composer, 0, 4)
                Unit
            }, barComposer, 0, 14)
            TextComposable.text(CollectionSums.stringResource(R.string.tab_explore, barComposer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, barComposer, 0, 0, 0x3FFC)
            val account = CollectionSums.stringResource(R.string.you_title, barComposer)
            Buttons.iconButton(onAccount, null, true, null, { ic: Any?, _: Any? ->
                IconItem.icon(MaterialIcons.person(), account, Dimens.instance, 0L, ic as Composer, 0, 4)
                Unit
            }, barComposer, 0, 14)
            Unit
        }
        val snackbarHost = { c: Any?, _: Any? ->
            SnackbarHost(directory.snackbar, null, c as Composer, 0, 2)
            Unit
        }
        val body = { _: Any?, c: Any?, _: Any? ->
            val bodyComposer = c as Composer
            ControlComposables.textField(query, { text: Any? -> directory.query.value = text; Unit }, Dimens.instance, true, null,
                ComposableContent(-1063693491, false, SearchLabel), null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, bodyComposer, 0, 0, 0)
            ControlComposables.textField(server, { text: Any? -> directory.server.value = text; Unit }, Dimens.instance, true, null,
                ContentSelector(0.toByte()), null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, bodyComposer, 0, 0, 0)
            @Suppress("UNCHECKED_CAST")
            val rooms = directory.rooms.value as List<RoomDescription>
            val row = RoomListContent(1.toByte())
            row.rooms = rooms
            row.selectedRoom = scope
            row.action = directory.bridge
            row.listState = directory.joining
            row.searchState = directory.server
            row.extra = directory.snackbar
            row.navigator = object : Callback1 {
                override fun invoke(roomId: Any?): Any? = onRoom.invoke(roomId)
            }
            VarHandle.storeStoreFence()
            val list = { scopeArg: Any? ->
                (scopeArg as LazyListScope).items(rooms.size, null, null, row)
                Unit
            }
            AppContext.lazyColumn(null, null, null, false, null, null, null, true, null, list, bodyComposer, 0, 3)
            Unit
        }
        ResultUtils.Scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null, body, composer, 0, 1)
        composer.endRestartGroup()?.let { ref ->
            ref.block = { c: Any?, _: Any? ->
                content(manager, onBack, onRoom, onAccount, c as Composer)
                Unit
            }
        }
    }

    /** The search field's label. */
    private val SearchLabel = { c: Any?, _: Any? ->
        TextComposable.text(CollectionSums.stringResource(R.string.search_rooms, c as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, c, 0, 0, 0x3FFC)
        Unit
    }

    /** Brings the rooms up to date with one update of the directory's results. */
    private fun apply(rooms: MutableList<RoomDescription>, update: RoomDirectorySearchEntryUpdate) {
        when (update) {
            is RoomDirectorySearchEntryUpdate.Append -> rooms.addAll(update.values)
            is RoomDirectorySearchEntryUpdate.Clear -> rooms.clear()
            is RoomDirectorySearchEntryUpdate.PushFront -> rooms.add(0, update.value)
            is RoomDirectorySearchEntryUpdate.PushBack -> rooms.add(update.value)
            is RoomDirectorySearchEntryUpdate.PopFront -> if (rooms.isNotEmpty()) rooms.removeAt(0)
            is RoomDirectorySearchEntryUpdate.PopBack -> if (rooms.isNotEmpty()) rooms.removeAt(rooms.size - 1)
            is RoomDirectorySearchEntryUpdate.Insert -> rooms.add(update.index.toInt(), update.value)
            is RoomDirectorySearchEntryUpdate.Set -> rooms[update.index.toInt()] = update.value
            is RoomDirectorySearchEntryUpdate.Remove -> rooms.removeAt(update.index.toInt())
            is RoomDirectorySearchEntryUpdate.Truncate -> while (rooms.size > update.length.toInt()) rooms.removeAt(rooms.size - 1)
            is RoomDirectorySearchEntryUpdate.Reset -> {
                rooms.clear()
                rooms.addAll(update.values)
            }
        }
    }
}
