/*
 * The new-chat screen (route newchat; ActionRenderer kind 0 draws it as IconsDefault.actionRow):
 * a search of the homeserver's user directory (search_people) whose people are listed by name and
 * Matrix ID, under a top bar with back. A tap on a person opens the direct chat with them, the one
 * the user has or else a new one (UserProfileLambda kind 0), which onRoom then opens; a failure is
 * shown in the snackbar. Below the people the screen offers a new room and the public rooms of the
 * explore tab. The search is the first commit's (ChatActionCoroutine kind 6): it runs again a
 * moment after the text last changed, so typing a name does not send a search for every letter, and
 * a text of less than two letters clears the people instead.
 */
package unnamed

import androidx.compose.material3.SnackbarHost
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import org.matrix.rustcomponents.sdk.UserProfile

object NewChatScreen {
    /** What the screen holds while it is shown. */
    private class Search(manager: MatrixSyncManager) {
        val query = SnapshotState("")
        val people = SnapshotState(emptyList<UserProfile>())
        val searching = SnapshotState(false)
        val opening = SnapshotState(null)
        val snackbar = Callback()
        val bridge = ClientBridge().apply { this.manager = manager }
    }

    @JvmStatic
    fun content(manager: MatrixSyncManager, onBack: ComposeAction<*>, onRoom: Function1<Any?, Any?>, onNewRoom: ComposeAction<*>, onExplore: ComposeAction<*>,
            composer: Composer) {
        composer.startRestartGroup(-294020229)
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker.EMPTY) {
            remembered = Search(manager)
            composer.updateRememberedValue(remembered)
        }
        val search = remembered as Search
        val scope = Effects.rememberScope(composer) as CoroutineScope2
        val query = search.query.value as String
        val find = ChatActionCoroutine(6, search.query, search.people, search.searching, search.bridge)
        Effects.launchedEffect(find as Function2<*, *, *>, composer, query)

        val topBar = { c: Any?, _: Any? ->
            val barComposer = c as Composer
            val back = CollectionSums.stringResource(R.string.back, barComposer)
            Buttons.iconButton(onBack, null, true, null, { ic: Any?, _: Any? ->
                IconItem.icon(MaterialIcons.close(), back, Dimens.instance, 0L, ic as Composer, 0, 4)
                Unit
            }, barComposer, 0, 14)
            TextComposable.text(CollectionSums.stringResource(R.string.new_chat, barComposer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, barComposer, 0, 0, 0x3FFC)
            Unit
        }
        val snackbarHost = { c: Any?, _: Any? ->
            SnackbarHost(search.snackbar, null, c as Composer, 0, 2)
            Unit
        }
        val body = { _: Any?, c: Any?, _: Any? ->
            val bodyComposer = c as Composer
            ControlComposables.textField(query, { text: Any? -> search.query.value = text; Unit }, Dimens.instance, true, null, null,
                ContentSelector(12.toByte()), null, null, null, null, null, false, null, null, null, true, 1, 1, null, bodyComposer, 0, 0, 0)
            @Suppress("UNCHECKED_CAST")
            val people = search.people.value as List<UserProfile>
            val idle = search.opening.value == null
            for (person in people) {
                bodyComposer.startReusableGroup(person.userId)
                val open = UserProfileLambda(0.toByte())
                open.displayName = search.opening
                open.profile = person
                open.client = search.bridge
                open.onSuccess = onRoom
                open.repository = search.snackbar
                open.scope = scope
                VarHandle.storeStoreFence()
                ControlComposables.card(open, Dimens.instance, idle, null, label(person.displayName ?: person.userId, person.userId), bodyComposer, 0, 0)
                bodyComposer.end(false)
            }
            ChannelFactory.textButton(onNewRoom, Dimens.instance, true, null, null, null,
                label(CollectionSums.stringResource(R.string.new_room, bodyComposer), null), bodyComposer, 0, 0)
            ChannelFactory.textButton(onExplore, Dimens.instance, true, null, null, null,
                label(CollectionSums.stringResource(R.string.tab_explore, bodyComposer), null), bodyComposer, 0, 0)
            Unit
        }
        ResultUtils.Scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null, body, composer, 0, 1)
        composer.endRestartGroup()?.let { ref ->
            ref.block = { c: Any?, _: Any? ->
                content(manager, onBack, onRoom, onNewRoom, onExplore, c as Composer)
                Unit
            }
        }
    }

    /** A button's label: its text, and a second line under it when there is one. */
    private fun label(text: String, second: String?): (Any?, Any?, Any?) -> Unit = { _, c, _ ->
        val composer = c as Composer
        TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC)
        composer.startReplaceGroup(if (second != null) 1 else 2)
        if (second != null) {
            TextComposable.text(second, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC)
        }
        composer.end(false)
    }
}
