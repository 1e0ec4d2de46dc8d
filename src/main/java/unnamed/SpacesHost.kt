/*
 * The spaces of the explore tab, which no first-commit screen places: the top bar's Browse
 * spaces button (ComposeLambda kind 2 draws it) opens or closes the list of the user's spaces, a
 * sheet that a back press also closes (ComposeLambda2's spaces list, ContactMenuAction 12's rows: a
 * tap chooses a space, the info button shows its topic). Choosing a space closes the list and shows
 * that space's rooms in place of the directory (choosing it again brings the directory back):
 * ChatSuspendLambda kind 7 loads them through the space service (SpaceServiceProvider), again each
 * time a join moves the counter on, and a failure to load shows its message above them. A tap on a
 * room the user is in opens it; on any other it joins it (UserProfileLambda kind 1, which holds the
 * room's id as the join runs, so no other join starts meanwhile).
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.sync.Mutex

object SpacesHost {
    /** The Browse spaces button's icon. */
    private val BROWSE_ICON = ComposeLambda(2.toByte())

    /** What the spaces hold while the explore tab is shown. */
    class Spaces(manager: MatrixSyncManager) {
        val provider = SpaceServiceProvider().apply {
            clientHolder = manager
            mutex = Mutex()
        }
        val listOpen = SnapshotState(false)
        /** The chosen space (a RoomSummary of the room list), or null while the directory shows. */
        val chosen = SnapshotState(null)
        /** The spaces whose info is open in the list, by room id. */
        val open = SnapshotState(emptyMap<String, Boolean>())
        val rooms = SnapshotState(emptyList<SpaceRoomItem>())
        val error = SnapshotState(null)
        /** The id of the room being joined, while a join runs. */
        val joining = SnapshotState(null)
        val joins = RetryCounter(0)

        val toggle = { listOpen.value = listOpen.value != true }

        val choose = { space: Any? ->
            space as RoomSummary
            rooms.value = emptyList<SpaceRoomItem>()
            error.value = null
            chosen.value = if ((chosen.value as RoomSummary?)?.roomId == space.roomId) null else space
            listOpen.value = false
        }

        val expand = { roomId: Any? ->
            @Suppress("UNCHECKED_CAST")
            val flags = open.value as Map<String, Boolean>
            open.value = flags + (roomId as String to (flags[roomId] != true))
        }
    }

    /** The top bar's Browse spaces button. */
    @JvmStatic
    fun button(spaces: Spaces, composer: Composer) {
        Buttons.iconButton(spaces.toggle, null, true, null, BROWSE_ICON, composer, 0, 14)
    }

    /** The list of the user's spaces (those of the room list), while it is open. */
    @JvmStatic
    fun list(manager: MatrixSyncManager, spaces: Spaces, composer: Composer) {
        val all = FlowStates.collectAsState(manager.roomsFlow, composer)
        val showing = spaces.listOpen.value == true
        composer.startReplaceGroup(if (showing) 1 else 2)
        if (showing) {
            val sheet = ComposeLambda2(7.toByte())
            sheet.owner = spaces.choose
            sheet.data = (spaces.chosen.value as RoomSummary?)?.roomId
            sheet.extra = (all.value as List<*>).filter { (it as RoomSummary).isSpace }
            sheet.extraSecond = spaces.open.value
            sheet.holder = spaces.expand
            VarHandle.storeStoreFence()
            Dialogs.modalBottomSheet({ spaces.listOpen.value = false }, sheet, composer)
        }
        composer.end(false)
    }

    /**
     * The rooms of the chosen space, in the explore tab's body in place of the directory; false
     * (and nothing shown) while no space is chosen.
     */
    @JvmStatic
    fun rooms(spaces: Spaces, scope: CoroutineScope2, onRoom: Function1<Any?, Any?>, composer: Composer): Boolean {
        val space = spaces.chosen.value as RoomSummary?
        composer.startReplaceGroup(if (space == null) 1 else 2)
        if (space != null) {
            val context = composer.consume(AndroidLocals.context) as Context
            val load = ChatSuspendLambda(spaces.error, spaces.provider, space, spaces.rooms, context, null)
            Effects.launchedEffect(space.roomId, spaces.joins.intValue, load, composer)
            TextComposable.text(space.name, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC)
            val error = spaces.error.value as String?
            composer.startReplaceGroup(if (error == null) 3 else 4)
            if (error != null) {
                TextComposable.text(error, Dimens.instance, Commons.colorScheme(composer).w, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC)
            }
            composer.end(false)
            val idle = spaces.joining.value == null
            @Suppress("UNCHECKED_CAST")
            for (room in spaces.rooms.value as List<SpaceRoomItem>) {
                composer.startReplaceGroup(room.roomId.hashCode())
                val tap: Function0<Any?> = if (room.isJoined) {
                    { onRoom.invoke(room.roomId) }
                } else {
                    UserProfileLambda(1.toByte()).also {
                        it.displayName = spaces.joining
                        it.profile = RoomSummary().apply {
                            roomId = room.roomId
                            name = room.displayName
                        }
                        it.client = spaces.provider
                        it.onSuccess = spaces.joins
                        it.repository = context
                        it.scope = scope
                    }
                }
                val icon = if (room.isSpace) MaterialIcons.group() else if (room.isJoined) MaterialIcons.check() else MaterialIcons.add()
                val members = StringResources.stringResource(R.string.explore_members, arrayOf<Any?>(room.numJoinedMembers.toInt()), composer)
                Intents.listItem(icon, room.displayName, listOfNotNull(room.topic, members).joinToString(" · "), 0L, 0L, null, if (idle) tap else null, composer, 0, 0)
                composer.end(false)
            }
        }
        composer.end(false)
        return space != null
    }
}
