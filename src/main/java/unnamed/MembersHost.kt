/*
 * The members route (SimpleRoute kind 0), whose screen the first commit does not have: the people
 * of the route's room, joined or invited, under the room's People heading, each a row that opens
 * their profile from the room (NavigationUrlAction 0: the user route, with the room whose rights
 * the profile's moderation rows are for).
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope

object MembersHost {
    @JvmStatic
    fun show(manager: MatrixSyncManager, navigator: RouteController, entry: RouteEntry, composer: Composer) {
        val roomId = entry.stateHolder.arguments?.getString("roomId") ?: return
        val people = RouteScreens.remember(composer) { SnapshotState(emptyList<String>()) }
        val load: suspend CoroutineScope.() -> Unit = {
            people.value = runCatching { manager.findRoom(roomId)?.use { it.activeHumanMemberIds() } }.getOrNull() ?: emptyList<String>()
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, roomId)
        TextComposable.text(StringResources.stringResource(R.string.filter_people, composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC)
        val open = NavigationUrlAction(0.toByte()).also {
            it.screenKey = navigator
            it.roomId = roomId
        }
        for (userId in people.value as List<*>) {
            composer.startReplaceGroup(userId.hashCode())
            Intents.listItem(MaterialIcons.person(), userId as String, null, 0L, 0L, null, { open.invoke(userId) }, composer, 0, 56)
            composer.end(false)
        }
    }
}
