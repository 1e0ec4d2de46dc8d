/*
 * The rooms tab (route home): the home list of HomeStatusContent (its banners, the filters row and
 * the rooms) under a top bar with the way to a new chat and to the account. The list follows the
 * session: its rooms, whether they have loaded, the drafts, this device's verification and the
 * recovery state; the filter, the search and the sort order live in states remembered with the
 * screen. The rooms shown are those of the chosen filter whose name, address or person holds the
 * search, most recent first or by name; a tap opens the room as the chat screen opens rooms (beside
 * the list in the wide layout, where the room shown there is marked). The verification and
 * recovery banners lead to the verify route. A row's menu button opens the room's quick actions
 * sheet (ComposeLambda2 kind 5: mark read or unread, favourite, low priority, and leave once it is
 * confirmed). The banners about blocked notifications and battery
 * limits are not offered: their permission request belongs to the notification settings, which are
 * still in pending/ (NotificationSettingsScreen).
 */
package unnamed

import com.raldevex.chatctrl.R
import com.raldevex.chatctrl.notify.NotificationAccess
import java.lang.invoke.VarHandle
import java.util.Locale
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.RecoveryState
import org.matrix.rustcomponents.sdk.VerificationState

object HomeScreen {
    /** What the list's controls hold while the screen is shown. */
    private class Filters {
        val roomFilter = SnapshotState(RoomFilter.ALL)
        val searchQuery = SnapshotState("")
        val sortByName = SnapshotState(false)
        val heroDismissed = SnapshotState(true)
        val selection = SnapshotState(null)
        val off = SnapshotState(false)
        val leaving = SnapshotState(null)
    }

    @JvmStatic
    fun content(manager: MatrixSyncManager, navigator: RouteController, beside: String?, onOpen: yx0, composer: Composer, changed: Int) {
        composer.startRestartGroup(406175686)
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker.EMPTY) {
            remembered = Filters()
            composer.updateRememberedValue(remembered)
        }
        val filters = remembered as Filters
        val scope = Effects.rememberScope(composer) as CoroutineScope2
        val context = composer.consume(AndroidLocals.context) as android.content.Context
        val roomsState = FlowStates.collectAsState(manager.roomsFlow, composer)
        val roomsLoaded = FlowStates.collectAsState(manager.roomsLoadedFlow, composer)
        val drafts = FlowStates.collectAsState(manager.draftPreviews, composer)
        val verification = FlowStates.collectAsState(manager.verificationStateFlow, composer)
        val recovery = FlowStates.collectAsState(manager.recoveryStateFlow, composer)

        val topBar = { c: Any?, _: Any? ->
            val barComposer = c as Composer
            TextComposable.text(CollectionSums.stringResource(R.string.tab_chats, barComposer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, barComposer, 0, 0, 0x3FFC)
            val newChat = NavigationAction(25.toByte())
            newChat.key = navigator
            val account = NavigationAction(26.toByte())
            account.key = navigator
            VarHandle.storeStoreFence()
            val newChatLabel = CollectionSums.stringResource(R.string.new_chat, barComposer)
            Buttons.iconButton(newChat, null, true, null, { ic: Any?, _: Any? ->
                IconItem.icon(MaterialIcons.edit(), newChatLabel, Dimens.instance, 0L, ic as Composer, 0, 4)
                Unit
            }, barComposer, 0, 14)
            val accountLabel = CollectionSums.stringResource(R.string.you_title, barComposer)
            Buttons.iconButton(account, null, true, null, { ic: Any?, _: Any? ->
                IconItem.icon(MaterialIcons.person(), accountLabel, Dimens.instance, 0L, ic as Composer, 0, 4)
                Unit
            }, barComposer, 0, 14)
            Unit
        }
        val body = { _: Any?, c: Any?, _: Any? ->
            val bodyComposer = c as Composer
            val filter = filters.roomFilter.value as RoomFilter
            @Suppress("UNCHECKED_CAST")
            val all = roomsState.value as List<RoomSummary>
            val home = HomeStatusContent()
            home.notificationsEnabled = filters.off
            home.notificationsBlocked = filters.off
            home.context = context
            home.notificationAccess = NotificationAccess
            home.verificationState = verification
            home.onVerify = object : CoroutineScope4 {
                override fun invoke(): Any? = Key.navigateTo(navigator, "verify?start=true")
            }
            home.recoveryState = recovery
            home.heroDismissed = filters.heroDismissed
            home.roomsLoaded = roomsLoaded
            home.roomsState = roomsState
            home.filter = filter
            home.selectedFilter = all.count { it.isInvite }
            home.roomFilter = filters.roomFilter
            home.searchQuery = filters.searchQuery
            home.sortOrder = filters.sortByName
            home.emptyState = filters.searchQuery
            home.onRoomClick = object : Callback1 {
                override fun invoke(roomId: Any?): Any? = onOpen.invoke(roomId)
            }
            home.scope = scope
            home.navigator = manager
            home.title = beside
            home.subtitle = drafts
            home.selection = filters.selection
            home.rooms = shown(all, filter, filters.searchQuery.value as String, filters.sortByName.value as Boolean)
            VarHandle.storeStoreFence()
            AppContext.lazyColumn(null, null, null, false, null, null, null, true, null, home, bodyComposer, 0, 3)
            Unit
        }
        ResultUtils.Scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, body, composer, 0, 1)
        quickActions(manager, filters, scope, composer)
        composer.endRestartGroup()?.let { ref ->
            ref.block = { c: Any?, _: Any? ->
                content(manager, navigator, beside, onOpen, c as Composer, changed or 1)
                Unit
            }
        }
    }

    /**
     * The quick actions sheet (ComposeLambda2 kind 5) of the room whose menu button was
     * pressed (selection, which the sheet, or a back press over it, puts back to null), and the
     * confirmation that its leave item asks for (leaving): OK leaves the room on the screen's scope.
     */
    private fun quickActions(manager: MatrixSyncManager, filters: Filters, scope: CoroutineScope2, composer: Composer) {
        val room = filters.selection.value as RoomSummary?
        composer.startReplaceGroup(if (room == null) 1 else 2)
        if (room != null) {
            val sheet = ComposeLambda2(5.toByte())
            sheet.owner = room
            sheet.data = filters.selection
            sheet.extra = filters.leaving
            sheet.extraSecond = scope
            sheet.holder = manager
            VarHandle.storeStoreFence()
            Dialogs.modalBottomSheet({ filters.selection.value = null }, sheet, composer)
        }
        composer.end(false)
        val leaving = filters.leaving.value as RoomSummary?
        composer.startReplaceGroup(if (leaving == null) 3 else 4)
        if (leaving != null) {
            Dialogs.confirm(CollectionSums.stringResource(R.string.leave_room, composer), leaving.name, "", true,
                { filters.leaving.value = null },
                {
                    filters.leaving.value = null
                    scope.launch { RoomMembershipCoroutine(manager, leaving, 0.toByte()).run() }
                }, composer, 0, 0)
        }
        composer.end(false)
    }

    /** The rooms of the filter that hold the search, most recent first or by name. */
    private fun shown(rooms: List<RoomSummary>, filter: RoomFilter, search: String, byName: Boolean): List<RoomSummary> {
        val query = search.trim().lowercase(Locale.ROOT)
        val kept = rooms.filter { room ->
            val inFilter = when (filter) {
                RoomFilter.ALL -> !room.isLowPriority || room.isInvite
                RoomFilter.UNREAD -> room.hasUnread()
                RoomFilter.PEOPLE -> room.isDm
                RoomFilter.GROUPS -> !room.isDm
                RoomFilter.FAVOURITES -> room.isFavourite
                RoomFilter.INVITES -> room.isInvite
                RoomFilter.LOW_PRIORITY -> room.isLowPriority
            }
            inFilter && (query.isEmpty() || room.searchKey().contains(query))
        }
        return if (byName) kept.sortedBy { (it.name ?: "").lowercase(Locale.ROOT) } else kept.sortedByDescending { it.lastTimestamp ?: 0L }
    }
}
