/*
 * The explore tab (route explore; ActionRenderer kind 1 draws it as IconsDefault.actionRowCompact):
 * the public rooms of the homeserver's room directory, or of another server named in the server
 * field (explore_server), that hold the search, one directory row each (RoomListContent variant 1:
 * the room's avatar, name, address, topic and members). A tap on a row joins the room through that
 * server and hands its id to onRoom, which opens it; a failure is shown in the snackbar. The top bar
 * leads to the account. The directory is searched again a moment after the search or the server
 * last changed, so typing does not send a search for every letter. The search is the app's own
 * (ActionCoroutine kind 2 on a RoomDirectoryLoader made at the first search: one results listener
 * for the screen's life, pages of 30, a blank field searches without it), and the list follows the
 * loader's rooms. The top bar's Browse spaces button and the rooms of a space chosen there, in
 * place of the directory, are SpacesHost's.
 */
package unnamed

import androidx.compose.material3.SnackbarHost
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.matrix.rustcomponents.sdk.RoomDescription

object ExploreScreen {
    /** How long the search waits after the last change of its text or server. */
    private const val SEARCH_DELAY_MS = 300L

    /** What the screen holds while it is shown. */
    private class Directory(manager: MatrixSyncManager) : RememberObserver {
        val query = SnapshotState("")
        val server = SnapshotState("")
        val rooms = SnapshotState(emptyList<RoomDescription>())
        val joining = SnapshotState(null)
        val snackbar = RoomDetailsHandle()
        val bridge = ClientBridge().apply { this.manager = manager }
        val spaces = SpacesHost.Spaces(manager)
        var loader: RoomDirectoryLoader? = null

        override fun onRemembered() {
            // Nothing to start here: the first search makes the loader.
        }

        /** The search and its results listener end with the screen. */
        override fun onForgotten() {
            val loader = loader ?: return
            loader.resultsHandle?.cancel()
            loader.directorySearch.close()
        }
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
            val loader = directory.loader
                ?: RoomDirectoryLoader(FlowValueBridge(h63<Any?>(null), null), manager.client.roomDirectorySearch())
                    .also { directory.loader = it }
            runCatching { ActionCoroutine(null, loader, query, server, 2.toByte()).invoke(null) }
                .onFailure { directory.snackbar.report(ErrorMessages.toErrorMessage(it)) }
            loader.roomsState.collect { rooms ->
                @Suppress("UNCHECKED_CAST")
                directory.rooms.value = rooms as List<RoomDescription>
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
            SpacesHost.button(directory.spaces, barComposer)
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
            val inSpace = SpacesHost.rooms(directory.spaces, scope, onRoom, bodyComposer)
            bodyComposer.startReplaceGroup(if (inSpace) 5 else 6)
            if (!inSpace) directory(directory, query, server, scope, onRoom, bodyComposer)
            bodyComposer.end(false)
            Unit
        }
        ResultUtils.Scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null, body, composer, 0, 1)
        SpacesHost.list(manager, directory.spaces, composer)
        composer.endRestartGroup()?.let { ref ->
            ref.block = { c: Any?, _: Any? ->
                content(manager, onBack, onRoom, onAccount, c as Composer)
                Unit
            }
        }
    }

    /** The search's fields and the directory's rooms. */
    private fun directory(directory: Directory, query: String, server: String, scope: CoroutineScope2, onRoom: Function1<Any?, Any?>, bodyComposer: Composer) {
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
    }

    /** The search field's label. */
    private val SearchLabel = { c: Any?, _: Any? ->
        TextComposable.text(CollectionSums.stringResource(R.string.search_rooms, c as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, c, 0, 0, 0x3FFC)
        Unit
    }
}
