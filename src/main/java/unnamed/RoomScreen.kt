/*
 * The host of the room and thread routes (KeyedRoute kinds 0 and 1), which nothing in the first
 * commit builds: it makes, for the room of the route's roomId, what RoomTimelineComposer is built
 * from and composes it as its scaffold's content, under the room's header (VerifyDeviceContent's
 * header kind). The room's TimelinePresenter loads the timeline (TimelineLoader: live, at the
 * route's focus event, or the thread of rootId) and its RoomController follows the room's info and
 * power levels; both live as long as the route shows the room. The composer's states are held here:
 * the draft, the composer's mode, the draft's mentions, the attachment menu, the voice recorder and
 * whether it records, the screen's launchers (the device's picker, whose picks are sent to the room
 * as attachments; the microphone's permission, whose grant starts the recording the mic button
 * asked for), the height of the bottom bar, the message whose sheet is open (the sheet is
 * MessageActionsContent's, a modal sheet that a back press closes, shown under the scaffold once
 * the room's state is known, its quick reactions the account's recent emojis; its thread
 * item opens the thread route; what its items say shows also once they closed it) and the sheets
 * the menu opens. The room's state is read for the timeline
 * from the controller's RoomInfoState (the pinned banner, the replaced badge, the invitation) and
 * RoomPermissions (whether the user may post). A location message's tap opens its map instead of the
 * sheet, and the Location chip, once the location permission is granted, the location picker
 * (LocationSheets), and the Poll chip the poll form (PollSheets), whose polls' answers
 * vote when tapped (the bubbles' voteHandler), and the Stickers chip the sticker picker
 * (StickerSheets); the header's call button starts the room's call (CallEntryAction kind 0).
 * Beside the header, its search button opens the search
 * route for the room and its info button the room's details. The draft saved for the room comes back
 * into the input, and what is typed is saved as the room's draft once typing pauses; who else is
 * typing shows in the header and over the composer, and what the live timeline shows is marked read
 *. The sheet's forward opens a picker of the other rooms and its view source the
 * event's JSON; its
 * remove redacts the message and its report reports it, each after asking for a reason. What
 * another app shared in is taken by the room that shows: its text into the draft, its files
 * into a bar under the composer that shares them to the room or removes them. Leaving the room
 * closes the screen.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.notify.OpenRoom
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.TypingNotificationsListener

object RoomScreen {
    /** The presenter's scope under the names the composer's actions read it by. */
    private class RoomScope(scope: CoroutineScope) : va0, CoroutineScope2, CoroutineScope3, CoroutineScope by scope

    /** What the room screen holds while it shows one room (or one thread of it). */
    private class Holder(manager: MatrixSyncManager, @JvmField val room: Room, threadId: String?, focus: String?, context: Context) :
        RememberObserver {
        val presenter = TimelinePresenter(manager, room, threadId, focus, false)
        val controller = RouteScreens.roomController(manager, room, presenter.scope)
        val scope = RoomScope(presenter.scope)
        val draft = SnapshotState(TextLayoutSpec(""))
        val mode = SnapshotState(IdleState)
        val mentions = CommandList()
        val effect = EffectHolder()
        val focused = SnapshotState(false)
        val listState = Counter()
        val menu = SnapshotState(false)
        val stickers = SnapshotState(false)
        val gif = SnapshotState(false)
        val poll = SnapshotState(false)
        val recorder = VoiceRecorder(context)
        val recording = SnapshotState(false)
        val barHeight = SnapshotState(gj0(0f))
        val sheet = SnapshotState(null)
        val pinned = SnapshotState(null)
        val canPost = SnapshotState(PostPermission(true))
        val unread = SnapshotState(0)
        val typing = SnapshotState(emptyList<String>())
        /** The screen's snackbar, under the name the share's take (SuspendingLambda kind 15) shows its left-out count by. */
        val snackbar = Callback()
        /** The call button's states (CallEntryAction kind 0): a start under way, calls unavailable on the server, the check's error. */
        val callStarting = SnapshotState(false)
        val callUnavailable = SnapshotState(false)
        val callError = SnapshotState(null)
        /** The device's picker, for the photo and the file chips: what is picked goes to the room (or the thread) as attachments. */
        val picker = (context as BaseActivity).registerForResult(ResultContract(3.toByte())) { picked ->
            @Suppress("UNCHECKED_CAST")
            val uris = picked as List<Uri>
            if (uris.isNotEmpty()) {
                val send = SendFilesAction(uris, presenter, context, null, null)
                presenter.fetchMore { send.send(it) }
            }
        }
        /** What another app shared in, once this room took it: its files wait here until they are shared to the room or removed. */
        val shared = SnapshotState(emptyList<Uri>())
        /** Once the microphone is granted, the mic button's action runs again, and this time it records. */
        val microphonePermission: ResultLauncher = (context as BaseActivity).registerForResult(ResultContract(6.toByte())) { granted ->
            if (granted == true) {
                RecorderLambda(5.toByte()).also {
                    it.firstArg = microphonePermission
                    it.secondArg = context
                    it.thirdArg = recorder
                    it.fourthArg = recording
                    it.fifthArg = scope
                    it.sixthArg = snackbar
                }.invoke()
            }
        }
        /** The location picker shows; it opens once the location permission was granted. */
        val locationPicker = SnapshotState(false)
        val locationPermission: ResultLauncher = (context as BaseActivity).registerForResult(ResultContract(6.toByte())) { granted ->
            if (granted == true) locationPicker.value = true
        }
        /** The sheet's own states: its messages, the message handed to the emoji picker (in no file) and the forward, source, report and remove targets. */
        val notices = Callback()
        val emotes = EmotePackLoader(manager)
        val details = SnapshotState(null)
        /** The sheet's quick reactions: the account's recent emojis, read as a sheet opens (SuspendStateLambda kind 18). */
        val recent = SnapshotState(emptyList<String>())
        val emojis = object : EmojiRepository {
            override val session = manager
        }
        val forward = SnapshotState(null)
        val source = SnapshotState(null)
        val report = SnapshotState(null)
        val remove = SnapshotState(null)
        /** The reason typed in the remove or report dialog. */
        val reason = SnapshotState("")
        val options = DispatchTable().also { table ->
            // A tap on a bubble's reaction toggles the user's own through the first commit's toggle
            // (ActionCoroutine kind 11), which makes a reaction added their most recent emoji.
            table.stringHandler = { message: Any?, key: Any? ->
                presenter.fetchMore { timeline -> ActionCoroutine(null, presenter, message, key, 11.toByte()).invoke(timeline) }
                Unit
            }
            table.defaultHandler = { _: Any?, url: Any? ->
                Intents.openUrl(context, url as String)
                Unit
            }
            // A tap on a poll's answer votes for it, once the poll is on the server.
            table.voteHandler = { message: Any?, answerId: Any? ->
                val pollId = (message as Message).eventId
                if (pollId != null) presenter.fetchMore { timeline -> timeline.sendPollResponse(pollId, listOf(answerId as String)) }
                Unit
            }
        }

        override fun onRemembered() {
            controller.observeRoom()
            // The room is on screen: its pushed messages post no notification, and an automatic
            // restart opens it again.
            OpenRoom.id = room.id()
        }

        override fun onForgotten() {
            if (OpenRoom.id == room.id()) OpenRoom.id = null
            picker.unregister()
            microphonePermission.unregister()
            locationPermission.unregister()
            recorder.stop()
            presenter.dispose()
        }
    }

    @JvmStatic
    fun content(manager: MatrixSyncManager, navigator: RouteController, onOpenRoom: yx0, entry: RouteEntry, composer: Composer) {
        val arguments = entry.stateHolder.arguments
        val roomId = arguments?.getString("roomId") ?: return
        val threadId = arguments.getString("rootId")
        val focus = arguments.getString("focus")
        val context = composer.consume(AndroidLocals.context) as Context
        composer.startReusableGroup("$roomId/$threadId/$focus")
        val holder = RouteScreens.remember(composer) { manager.findRoom(roomId)?.let { Holder(manager, it, threadId, focus, context) } }
        if (holder == null) {
            composer.end(false)
            return
        }
        val load: suspend CoroutineScope.() -> Unit = { TimelineLoader(holder.presenter).invoke(holder.scope) }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, holder)
        // The room's state as the timeline reads it, from the controller's, as it comes.
        val follow: suspend CoroutineScope.() -> Unit = {
            launch {
                holder.controller.roomInfoState.collect { info ->
                    if (info != null) {
                        holder.pinned.value = PinnedState(info.pinnedEvents.isNotEmpty(), info.pinnedEvents.size, info.successorId, info.inviterName)
                    }
                }
            }
            holder.controller.powerLevelsState.collect { permissions ->
                if (permissions != null) holder.canPost.value = PostPermission(permissions.canSendMessage)
            }
        }
        Effects.launchedEffect(follow as Function2<*, *, *>, composer, holder.controller)
        // Who else is typing: the room tells of it by user id as it changes; the header and the
        // line over the composer show their display names.
        val typing: suspend CoroutineScope.() -> Unit = {
            val ids = MutableStateFlow(emptyList<String>())
            val handle = holder.room.subscribeToTypingNotifications(object : TypingNotificationsListener {
                override fun call(typingUserIds: List<String>) {
                    ids.value = typingUserIds
                }
            })
            try {
                ids.collect { typingIds ->
                    val bridge = ClientBridge().also { it.manager = manager }
                    holder.typing.value = typingIds.map { id -> UserActionJob(bridge, id).fetchProfile()?.displayName ?: id }
                }
            } finally {
                runCatching { handle.cancel() }
                handle.close()
            }
        }
        Effects.launchedEffect(typing as Function2<*, *, *>, composer, holder)
        // The composer's draft: the one saved for the room (or the thread) comes back into the
        // empty input when the screen opens; from then on, once typing has paused, ChatSuspendLambda
        // kind 6 saves what the input holds, as a reply when the composer answers a message.
        val restored = RouteScreens.remember(composer) { SnapshotState(false) }
        val restore: suspend CoroutineScope.() -> Unit = {
            val saved = runCatching { holder.room.loadComposerDraft(threadId) }.getOrNull()
            if (saved != null && (holder.draft.value as TextLayoutSpec).text.isEmpty()) {
                holder.draft.value = TextLayoutSpec(saved.plainText)
            }
            restored.value = true
        }
        Effects.launchedEffect(restore as Function2<*, *, *>, composer, holder)
        val saveDraft = ChatSuspendLambda(null, holder.controller, threadId, restored, holder.draft, holder.mode, null)
        Effects.launchedEffect(saveDraft, composer, (holder.draft.value as TextLayoutSpec).text)
        // A share from another app (MainActivity publishes it) goes to the room that shows: the
        // first commit's take, SuspendingLambda kind 15, puts its text into the draft and its files
        // into the shared list below the composer, and clears it, so one share reaches one room.
        val share = FlowStates.collectAsState(CurrentSettings.shares, composer)
        Effects.launchedEffect(SuspendingLambda(holder.snackbar, holder.draft, context, holder.shared, null, 15.toByte()), composer, share.value)
        val items = FlowStates.collectAsState(holder.presenter.itemsFlow, composer)
        val loadingOlder = FlowStates.collectAsState(holder.presenter.backPaginatingFlow, composer)
        val info = FlowStates.collectAsState(holder.controller.roomInfoState, composer).value as RoomInfoState?
        val settings = ChatCtrlApp.instance.graph.stateHolder
        // What shows is read: each time the live timeline's newest item changes, the room is
        // marked read up to it, with a read receipt (MediaActionCoroutine kind 3, a private one when
        // the settings say so) where the settings let others see what the user read, and always with
        // the fully-read marker (kind 4).
        val newest = ((items.value as List<*>).lastOrNull() as KeyedItem?)?.key
        val markRead: suspend CoroutineScope.() -> Unit = {
            if (focus == null && newest != null) {
                if (settings.showReadReceipts.value == true) holder.presenter.fetchMore(MediaActionCoroutine(3.toByte()))
                holder.presenter.fetchMore(MediaActionCoroutine(4.toByte()))
            }
        }
        Effects.launchedEffect(markRead as Function2<*, *, *>, composer, newest)
        val bubbleStyle = FlowStates.collectAsState(settings.bubbleStyleFlow, composer)
        val avatars = FlowStates.collectAsState(settings.chatAvatarsFlow, composer)
        val sendOnEnter = FlowStates.collectAsState(settings.sendOnEnterFlow, composer)
        val amplitudes = FlowStates.collectAsState(holder.recorder.recordingStateFlow, composer)
        val elapsed = FlowStates.collectAsState(holder.recorder.elapsedFlow, composer)
        val colors = composer.consume(ColorSchemeKeys.localColors) as a20
        val theme = RouteScreens.remember(composer) { ChatTheme(colors.h, colors.s) }
        val close = object : wx0 {
            override fun invoke(): Any? = RouteController.navigateUp(navigator)
        }
        val header = VerifyDeviceContent(1.toByte())
        header.capturedState = SnapshotState(info?.let { ChatMessageState().apply {
            displayName = it.name
            avatarUrl = it.avatarUrl
            avatarSeed = it.roomId
            encrypted = it.isEncrypted
            memberCount = it.joinedMembers
        } })
        header.capturedFlag = true
        header.capturedFirst = threadId
        header.capturedSecond = roomId
        header.capturedThird = holder.typing
        header.capturedWx = object : ComposeAction<Any?> {
            override fun invoke(): Any? = Key.navigateTo(navigator, "details/" + Uri.encode(roomId))
        }
        VarHandle.storeStoreFence()
        // The header's actions: searching the room's messages and the room's details (its info).
        val search = object : wx0, ComposeAction<Any?> {
            override fun invoke(): Any? = Key.navigateTo(navigator, "search/" + Uri.encode(roomId))
        }
        // The call button: the first commit's call entry, kind 0, for this room with video.
        val call = CallEntryAction(0.toByte())
        call.context = context
        call.scope = holder.scope
        call.text = context.getString(com.raldevex.chatctrl.R.string.call_already_in_call)
        call.first = holder.callStarting
        call.second = holder.callUnavailable
        call.third = holder.callError
        call.fourth = manager
        VarHandle.storeStoreFence()
        val startCall = object : ComposeAction<Any?> {
            override fun invoke(): Any? = call.invoke(roomId, false)
        }
        val callProblem = if (holder.callUnavailable.value == true) {
            context.getString(com.raldevex.chatctrl.R.string.call_unavailable, Uri.parse(manager.homeserver).host)
        } else {
            (holder.callError.value as String?)?.let { context.getString(com.raldevex.chatctrl.R.string.call_check_failed, it) }
        }
        val topBar = { c: Any?, _: Any? ->
            header.invoke(RowScopeInstance.INSTANCE, c, 0)
            Buttons.iconButton(search, null, true, null, ContentSelector(16.toByte()), c as Composer, 0, 14)
            Buttons.iconButton(header.capturedWx, null, true, null, ContentSelector(17.toByte()), c, 0, 14)
            Buttons.iconButton(startCall, null, holder.callStarting.value != true, null, { ic: Any?, _: Any? ->
                IconItem.icon(MaterialIcons.call(), CollectionSums.stringResource(com.raldevex.chatctrl.R.string.call, ic as Composer), Dimens.instance,
                    0L, ic, 0, 4)
                Unit
            }, c, 0, 14)
            c.startReplaceGroup(if (callProblem == null) 1 else 2)
            if (callProblem != null) {
                TextComposable.text(callProblem, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 2, 0, null, c, 0, 0, 0x3FFC)
            }
            c.end(false)
        }
        val snackbarHost = { c: Any?, _: Any? ->
            androidx.compose.material3.SnackbarHost(holder.snackbar, null, c as Composer, 0, 2)
            Unit
        }
        val body = if (info == null) null else RoomTimelineComposer(
            threadId, info.membership, roomId, info.isEncrypted,
            object : my0 {
                override fun invoke(room: Any?, value: Any?): Any? = Key.navigateTo(navigator, "details/" + Uri.encode(room as String))
            },
            if (focus != null) context.getString(com.raldevex.chatctrl.R.string.jump_to_latest) else null,
            composer.consume(UiLocals.density) as rf0,
            items, loadingOlder, bubbleStyle, avatars, theme, holder.listState, if (focus != null) listOf(focus) else emptyList<String>(),
            holder.pinned, holder.options, items, holder.barHeight, holder.sheet,
            onOpenRoom,
            object : wx0, ComposeAction<Any?> {
                override fun invoke(): Any? = Key.navigateTo(navigator, "room/" + Uri.encode(roomId))
            },
            // The live timeline shows the latest messages; one opened at an event floats the jump to them.
            object : e63 {
                override fun getValue(): Any = focus == null
            },
            holder.unread, holder.scope, holder.focused, holder.controller, close, TypingIndicator(holder.typing),
            holder.draft, holder.effect, holder.presenter,
            holder.picker, holder.picker, holder.locationPermission,
            amplitudes, elapsed,
            context, holder.recorder, holder.microphonePermission,
            holder.canPost, holder.mode, SnapshotState(emptyList<String>()), sendOnEnter, holder.menu, holder.recording,
            holder.mentions, holder.stickers, holder.gif, holder.poll, holder.snackbar)
        // The shared files, by name, with sharing them to the room (or the thread), as the picker's are sent, or removing them.
        val sharedFiles = holder.shared.value as List<*>
        val sharedBar = if (sharedFiles.isEmpty()) null else { c: Any?, _: Any? ->
            val bar = c as Composer
            for (file in sharedFiles) {
                val uri = file as Uri
                TextComposable.text(uri.lastPathSegment ?: uri.toString(), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0,
                    null, bar, 0, 0, 0x3FFC)
            }
            Buttons.button({
                @Suppress("UNCHECKED_CAST")
                val send = SendFilesAction(sharedFiles as List<Uri>, holder.presenter, context, null, null)
                holder.shared.value = emptyList<Uri>()
                holder.presenter.fetchMore { send.send(it) }
                Unit
            }, Dimens.instance, true, null, label(com.raldevex.chatctrl.R.string.share), bar, 0, 0)
            Buttons.button({ holder.shared.value = emptyList<Uri>(); Unit }, Dimens.instance, true, null,
                label(com.raldevex.chatctrl.R.string.remove), bar, 0, 0)
            Unit
        }
        ResultUtils.Scaffold(null, topBar, sharedBar, snackbarHost, null, 0, 0L, 0L, null, { padding: Any?, c: Any?, _: Any? ->
            // The timeline keeps its own group, so that it finds its slots again once the room's state came.
            val content = c as Composer
            content.startReplaceGroup(if (body == null) 1 else 2)
            body?.invoke(padding, content, 0)
            content.end(false)
            Unit
        }, composer, 0, 1)
        // A tap on a bubble opens the message's action sheet, once the room's state is known.
        val opened = holder.sheet.value as? Message
        val permissionsState = FlowStates.collectAsState(holder.controller.powerLevelsState, composer)
        val infoState = FlowStates.collectAsState(holder.controller.roomInfoState, composer)
        val showSheet = opened != null && permissionsState.value != null && infoState.value != null
        val loadRecent: suspend CoroutineScope.() -> Unit = {
            if (opened != null) {
                holder.recent.value = runCatching { CoroutineHelpers.runOn(IoDispatcher.instance, SuspendStateLambda(holder.emojis, null, 18)) }
                    .getOrNull() ?: emptyList<String>()
            }
        }
        Effects.launchedEffect(loadRecent as Function2<*, *, *>, composer, opened)
        // A location message opens its map in place of the action sheet.
        val location = opened != null && opened.content is LocationContent
        composer.startReplaceGroup(if (location) 3 else 4)
        if (location) {
            LocationSheets.view(opened!!, object : ComposeAction<Any?> {
                override fun invoke(): Any? { holder.sheet.value = null; return Unit }
            }, composer)
        }
        composer.end(false)
        composer.startReplaceGroup(if (holder.locationPicker.value == true) 5 else 6)
        if (holder.locationPicker.value == true) {
            LocationSheets.pick(holder.presenter, object : ComposeAction<Any?> {
                override fun invoke(): Any? { holder.locationPicker.value = false; return Unit }
            }, composer)
        }
        composer.end(false)
        composer.startReplaceGroup(if (showSheet && !location) 1 else 2)
        if (showSheet && !location) {
            val openThread = object : yx0 {
                override fun invoke(eventId: Any?): Any? =
                    Key.navigateTo(navigator, "thread/" + Uri.encode(roomId) + "/" + Uri.encode(eventId as String))
            }
            Dialogs.modalBottomSheet({ holder.sheet.value = null }, MessageActionsContent(opened, holder.recent.value as List<*>, holder.presenter,
                threadId, openThread, holder.draft, holder.scope, context, manager, holder.controller, holder.sheet, holder.details, items,
                holder.notices, holder.mode, holder.emotes, holder.forward, permissionsState, infoState, holder.source, holder.report,
                holder.remove), composer)
        }
        composer.end(false)
        // What the sheet's items say, also once the item closed the sheet (link copied, sticker added).
        androidx.compose.material3.SnackbarHost(holder.notices, null, composer, 0, 2)
        // The attachment menu's Poll chip opens the poll form.
        composer.startReplaceGroup(if (holder.poll.value == true) 13 else 14)
        if (holder.poll.value == true) {
            PollSheets.create(holder.presenter, holder.snackbar, { holder.poll.value = false }, composer)
        }
        composer.end(false)
        // The attachment menu's Stickers chip opens the sticker picker.
        composer.startReplaceGroup(if (holder.stickers.value == true) 15 else 16)
        if (holder.stickers.value == true) {
            StickerSheets.picker(holder.room, roomId, threadId, holder.emotes, holder.mode, holder.stickers, holder.snackbar, holder.scope, composer)
        }
        composer.end(false)
        forwardPicker(manager, roomId, holder, context, composer)
        sourceDialog(holder, composer)
        reasonDialog(holder, context, composer)
        composer.end(false)
    }

    /**
     * The sheet's remove and report leave their message in the remove or report state: the
     * dialog asks for a reason, then OK redacts the message through its timeline, or reports it to
     * the server's admins, with the reason if one was typed; a refusal shows in the room's snackbar.
     */
    private fun reasonDialog(holder: Holder, context: Context, composer: Composer) {
        val removing = holder.remove.value as? Message
        val message = removing ?: holder.report.value as? Message
        composer.startReplaceGroup(if (message != null) 11 else 12)
        if (message != null) {
            val close = {
                holder.reason.value = ""
                holder.remove.value = null
                holder.report.value = null
            }
            val act = {
                val reason = (holder.reason.value as String).trim().ifEmpty { null }
                close()
                val id = TimelinePresenter.eventOrTransactionIdOf(message)
                if (removing != null && id != null) {
                    holder.presenter.fetchMore { timeline ->
                        try {
                            timeline.redactEvent(id, reason)
                        } catch (e: Exception) {
                            holder.snackbar.showSnackbar(ErrorMessages.toErrorMessage(e))
                        }
                    }
                } else if (removing == null) {
                    holder.scope.launch {
                        try {
                            holder.room.reportContent(message.eventId!!, null, reason)
                        } catch (e: Exception) {
                            holder.snackbar.showSnackbar(ErrorMessages.toErrorMessage(e))
                        }
                    }
                }
                Unit
            }
            val title = context.getString(if (removing != null) com.raldevex.chatctrl.R.string.remove else com.raldevex.chatctrl.R.string.report)
            Dialogs.alertDialog(close, { c: Any?, _: Any? ->
                Dialogs.textButton(android.content.res.Resources.getSystem().getString(android.R.string.ok), act, c as Composer)
                Unit
            }, Dimens.instance, { c: Any?, _: Any? ->
                Dialogs.textButton(context.getString(android.R.string.cancel), close, c as Composer)
                Unit
            }, { c: Any?, _: Any? ->
                Dialogs.text(title, c as Composer)
                Unit
            }, { c: Any?, _: Any? ->
                ControlComposables.textField(holder.reason.value as String, { text: Any? -> holder.reason.value = text; Unit }, Dimens.instance, true, null,
                    { lc: Any?, _: Any? -> Dialogs.text(context.getString(com.raldevex.chatctrl.R.string.reason), lc as Composer); Unit },
                    null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, c as Composer, 0, 0, 0)
                Unit
            }, composer, 0)
        }
        composer.end(false)
    }

    /**
     * The sheet's forward leaves its message in the forward state: the rooms of the list, but
     * this one, invitations and spaces, are offered as its targets, and the one picked gets it
     * through the first commit's forward (ChatActionCoroutine kind 9), whose result shows in the
     * room's snackbar.
     */
    private fun forwardPicker(manager: MatrixSyncManager, roomId: String, holder: Holder, context: Context, composer: Composer) {
        val message = holder.forward.value as? Message
        val eventId = message?.eventId
        composer.startReplaceGroup(if (eventId != null) 7 else 8)
        if (eventId != null) {
            val rooms = FlowStates.collectAsState(manager.roomsFlow, composer).value as List<RoomSummary>
            val close = { holder.forward.value = null }
            Dialogs.alertDialog(close, null, Dimens.instance, { c: Any?, _: Any? ->
                Dialogs.textButton(context.getString(android.R.string.cancel), close, c as Composer)
                Unit
            }, { c: Any?, _: Any? ->
                Dialogs.text(context.getString(com.raldevex.chatctrl.R.string.forward), c as Composer)
                Unit
            }, { c: Any?, _: Any? ->
                for (room in rooms) {
                    if (room.roomId == roomId || room.isInvite || room.isSpace) continue
                    (c as Composer).startReusableGroup(room.roomId)
                    Dialogs.textButton(room.name, {
                        close()
                        holder.scope.launch { ChatActionCoroutine(9, holder.presenter, eventId, room, holder.snackbar).invoke(this) }
                    }, c)
                    c.end(false)
                }
                Unit
            }, composer, 0)
        }
        composer.end(false)
    }

    /** The sheet's view source leaves the event's JSON, or the text that it has none, in the source state. */
    private fun sourceDialog(holder: Holder, composer: Composer) {
        val source = holder.source.value as String?
        composer.startReplaceGroup(if (source != null) 9 else 10)
        if (source != null) {
            val close = { holder.source.value = null }
            Dialogs.alertDialog(close, { c: Any?, _: Any? ->
                Dialogs.textButton(android.content.res.Resources.getSystem().getString(android.R.string.ok), close, c as Composer)
                Unit
            }, Dimens.instance, null, ContentSelector(19.toByte()), { c: Any?, _: Any? ->
                Dialogs.text(source, c as Composer)
                Unit
            }, composer, 0)
        }
        composer.end(false)
    }

    /** A button's label: the string res. */
    private fun label(res: Int) = { _: Any?, c: Any?, _: Any? ->
        TextComposable.text(StringResources.stringResource(res, c as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0,
            null, c, 0, 0, 0x3FFC)
        Unit
    }
}
