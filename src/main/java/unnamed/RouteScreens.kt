/*
 * What the routes of SimpleRoute and KeyedRoute show, by the route holder's kind. The account (you)
 * shows the account rows of SignInScreen tag 1: the display name, the own profile, the homeserver,
 * the account page (once its address is known), encryption and recovery and the devices, each row
 * leading to its page, and below them the way to the settings. Security shows the security page of
 * UserProfileContent's device variant:
 * this device's verification (its verify action goes to the verify route), recovery and this
 * device, and under it the identity reset (the account password, then Confirm reset). Verify shows VerifyDeviceContent kind 0: another device of the account is offered once it
 * is known that there is one (the session verification delegate then asks it to verify this one),
 * the recovery key whenever key storage is set up, and the identity reset; the recovery key and the
 * reset are on the security page, and skipping closes the screen. The room and the thread show the
 * room screen (RoomScreen, which builds RoomTimelineComposer), the details its room details
 * (RoomDetailsHost, which builds RoomDetailsContent); search shows SearchHost
 * (ComposeLambda2 kind 1); settings shows SettingsHost (NotificationSettings2). A route whose screen
 * is a first-commit file still in pending/ shows nothing until that file is in the build: the
 * media viewer. The gallery shows the room's MessageListUi.GalleryRoute: its back goes up, and a
 * room opened from it opens in its place. Once a verification runs, verify shows its steps (the
 * request, the emoji comparison, the outcome) on the verification screen. Linkdevice shows LinkDeviceHost, members MembersHost
 * (the first commit has no screen for it). Devices (no first-commit
 * screen builds it) offers to link a new device (the linkdevice route) and lists the account's
 * devices as the device list loads them (SaveFileAction kind 1 on showing, ListFactory.refreshDevices), this one marked, the others each with a Remove that signs it out
 * (SignOutTask); where the server asks for the account password first, a dialog takes it and its
 * Continue sends it (PinSubmitAction); the outcome shows in the snackbar.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHost
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.RecoveryState
import org.matrix.rustcomponents.sdk.Room

object RouteScreens {
    @JvmStatic
    fun simple(kind: Byte, manager: MatrixSyncManager, navigator: RouteController, entry: RouteEntry, composer: Composer) {
        composer.startReplaceGroup(kind.toInt())
        when (kind.toInt()) {
            0 -> MembersHost.show(manager, navigator, entry, composer)
            1 -> account(manager, navigator, composer)
            2 -> SettingsHost.show(manager, navigator, composer)
            3 -> security(manager, navigator, composer)
            4 -> verify(manager, navigator, entry, composer)
            5 -> SearchHost.show(manager, navigator, entry, composer)
            6 -> devices(manager, navigator, composer)
            7 -> LinkDeviceHost.show(manager, navigator, composer)
            else -> Unit
        }
        composer.end(false)
    }

    @JvmStatic
    fun keyed(kind: Byte, manager: MatrixSyncManager, navigator: RouteController, callback: Any?, entry: RouteEntry, composer: Composer) {
        composer.startReplaceGroup(kind.toInt())
        when (kind.toInt()) {
            0, 1 -> RoomScreen.content(manager, navigator, callback as yx0, entry, composer)
            2 -> RoomDetailsHost.content(manager, navigator, callback as yx0, entry, composer)
            3 -> gallery(manager, navigator, callback as yx0, entry, composer)
            else -> Unit
        }
        composer.end(false)
    }

    /** What the account rows hold while they are shown. */
    private class Account {
        val editing = SnapshotState(false)
        val manageUrl = SnapshotState(null)
        /** The name typed in the display name's editor. */
        val name = SnapshotState("")
        val snackbar = Callback()
    }

    private fun account(manager: MatrixSyncManager, navigator: RouteController, composer: Composer) {
        val account = remember(composer) { Account() }
        // The screen's scope keeps its own slot, outside the holder's, so that the rows find both again.
        val screenScope = Effects.rememberScope(composer)
        val scope = remember(composer) { CoroutineScopeHolder(screenScope.coroutineContext) }
        val client = manager.client
        val findPage: suspend CoroutineScope.() -> Unit = {
            account.manageUrl.value = runCatching { client.accountUrl(null) }.getOrNull()
        }
        Effects.launchedEffect(findPage as Function2<*, *, *>, composer, manager)
        val userId = client.userId()
        val screen = SignInScreen(1.toByte())
        screen.signInOptions = object : yx0 {
            override fun invoke(id: Any?): Any? = Key.navigateTo(navigator, "user/" + Uri.encode(id as String))
        }
        screen.callbacks = AccountInfo(userId, client.homeserver())
        screen.onClick = object : wx0 {
            override fun invoke(): Any? = NavigationAction(19.toByte()).also { it.key = navigator }.invoke()
        }
        screen.emailState = object : wx0 {
            override fun invoke(): Any? = NavigationAction(20.toByte()).also { it.key = navigator }.invoke()
        }
        screen.appContext = composer.consume(AndroidLocals.context) as Context
        screen.scope = scope
        screen.enabledState = userId.substringAfter(':')
        screen.displayNameState = FlowStates.collectAsState(manager.userProfileFlow, composer)
        screen.inputState = account.editing
        screen.browserSignInState = FlowStates.collectAsState(manager.recoveryStateFlow, composer)
        screen.loadingState = account.manageUrl
        screen.actions = SessionHolder()
        VarHandle.storeStoreFence()
        cb1.H(1, screen, composer).invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        // The app's settings, beside the account's own pages.
        val settings = NavigationAction(18.toByte()).also { it.key = navigator }
        ChannelFactory.textButton(settings, Dimens.instance, true, null, null, null, { _: Any?, c: Any?, _: Any? ->
            TextComposable.text(StringResources.stringResource(R.string.settings, c as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, c, 0, 0, 0x3FFC)
            Unit
        }, composer, 0, 0)
        SnackbarHost(account.snackbar, null, composer, 0, 2)
        nameEditor(manager, account, scope, composer)
    }

    /**
     * The display name's editor that its row opens (editing): OK makes the name typed the
     * account's (UserActionJob.setDisplayName) on the screen's scope, and a refused change shows
     * why in the account's snackbar; cancelling or OK closes it.
     */
    private fun nameEditor(manager: MatrixSyncManager, account: Account, scope: CoroutineScope, composer: Composer) {
        val showing = account.editing.value == true
        composer.startReplaceGroup(if (showing) 1 else 2)
        if (showing) {
            val close = {
                account.name.value = ""
                account.editing.value = false
            }
            val save = {
                val name = (account.name.value as String).trim()
                close()
                if (name.isNotEmpty()) {
                    scope.launch {
                        runCatching { UserActionJob(ClientBridge().also { it.manager = manager }, name).setDisplayName() }
                            .onFailure { account.snackbar.showMessage(ErrorMessages.toErrorMessage(it)) }
                    }
                }
                Unit
            }
            fieldDialog(account.name, StringResources.stringResource(R.string.account_display_name, composer), null, save, close, composer)
        }
        composer.end(false)
    }

    /** What the security page holds while it is shown (see UserProfileContent's device variant). */
    private class Security {
        val verifyDialog = SnapshotState(false)
        val verifying = SnapshotState(false)
        val recoveryInput = SnapshotState("")
        val recoveryError = SnapshotState(null)
        val recoveryDialog = SnapshotState(false)
        val working = SnapshotState(null)
        val recovered = SnapshotState(false)
        val snackbar = Callback()
        /** The reset that waits for the password, as ResetIdentityAction publishes it; null while none does. */
        val reset = MutableStateFlow<ResetHolder?>(null)
        val resetPassword = SnapshotState("")
    }

    private fun security(manager: MatrixSyncManager, navigator: RouteController, composer: Composer) {
        val security = remember(composer) { Security() }
        val page = UserProfileContent(1.toByte())
        page.syncManager = manager
        page.context = composer.consume(AndroidLocals.context) as Context
        page.scope = Effects.rememberScope(composer) as Scope
        page.service = remember(composer) { ClientBridge().apply { this.manager = manager } }
        page.callback = security.snackbar
        page.profile = FlowStates.collectAsState(manager.verificationStateFlow, composer)
        page.userId = NavigationAction(9.toByte()).also { it.key = navigator }
        page.verified = security.verifyDialog
        page.busy = security.verifying
        page.ignored = security.recoveryInput
        page.moderationTarget = security.recoveryError
        page.onVerify = security.recoveryDialog
        page.onStartChat = security.working
        page.permissions = security.recovered
        VarHandle.storeStoreFence()
        page.invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        resetIdentity(page.service as ClientBridge, security, page.scope as Scope, composer)
    }

    /**
     * The identity reset under the security page, where the verify screen's "Can't confirm? Reset
     * your identity" leads: the button runs ResetIdentityAction, which asks the SDK for a reset; one
     * that needs nothing more is done at once, else the reset waits (and an account that signs in
     * through OAuth has its account page opened to approve it): the dialog takes the account
     * password for the homeserver's password stage (resetCrossSigning) and Confirm reset carries the
     * reset out, or Cancel gives it up (FlagGuardedCoroutine kind 1 drops the handle). The outcome
     * shows in the snackbar.
     */
    private fun resetIdentity(bridge: ClientBridge, security: Security, scope: Scope, composer: Composer) {
        val context = composer.consume(AndroidLocals.context) as Context
        val done = { StringResources.get(emptyArray(), 0, context, R.string.your_identity_was_reset) }
        val start = {
            scope.launch {
                runCatching { ResetIdentityAction(bridge, security.snackbar, context, security.reset).invoke() }
                    .onFailure { security.snackbar.showMessage(ErrorMessages.toErrorMessage(it)) }
            }
            Unit
        }
        val pending = FlowStates.collectAsState(security.reset, composer).value as ResetHolder?
        ChannelFactory.textButton(start, Dimens.instance, pending == null, null, null, null,
            label(StringResources.stringResource(R.string.verify_cant_confirm, composer)), composer, 0, 0)
        SnackbarHost(security.snackbar, null, composer, 0, 2)
        composer.startReplaceGroup(if (pending != null) 1 else 2)
        if (pending != null) {
            val close = {
                security.resetPassword.value = ""
                security.reset.value = null
            }
            val cancel = {
                close()
                scope.launch { FlagGuardedCoroutine(pending.resetter, 1.toByte()).invoke(this) }
                Unit
            }
            val confirm = {
                val password = security.resetPassword.value as String
                scope.launch {
                    runCatching { resetCrossSigning(pending.resetter, password) }
                        .onSuccess {
                            close()
                            security.snackbar.showMessage(done())
                        }
                        .onFailure { security.snackbar.showMessage(ErrorMessages.toErrorMessage(it)) }
                }
                Unit
            }
            fieldDialog(security.resetPassword, StringResources.stringResource(R.string.password, composer), null, confirm, close, composer,
                { _: Any?, lc: Any?, changed: Any? -> ContentSelector(29.toByte()).invoke(lc, changed) }, cancel)
        }
        composer.end(false)
    }

    /**
     * The verify route: for this device, while no verification runs, the ways to verify it
     * (VerifyDeviceContent kind 0); once one runs (asked for from there, or a request from another
     * device that the session verification delegate took up), and for the user the route names,
     * the verification screen (ComposeLambda2 kind 2) over the delegate's steps. A user's
     * verification is asked for once the screen is shown, this device's from Use another device
     * (TypingNoticeCoroutine kind 1, which puts the steps at the request, VerificationIdle);
     * closing an ended one leaves the route.
     */
    private fun verify(manager: MatrixSyncManager, navigator: RouteController, entry: RouteEntry, composer: Composer) {
        val delegate = manager.verification.value
        val step = FlowStates.collectAsState(delegate.stateChannel, composer)
        val user = entry.stateHolder.arguments?.getString("user")
        val choosing = user == null && step.value === VerificationNone.instance
        composer.startReplaceGroup(if (choosing) 1 else 2)
        if (choosing) {
            chooseVerification(manager, navigator, composer)
        } else {
            if (user != null) {
                // Kind 1 puts the steps back at the request first, so the outcome of an earlier
                // verification that ended without being closed is not shown as this one's.
                val ask: suspend CoroutineScope.() -> Unit = { TypingNoticeCoroutine(true, user, delegate).invoke(null) }
                Effects.launchedEffect(ask as Function2<*, *, *>, composer, user)
            }
            val body = ComposeLambda2(2.toByte())
            body.owner = user
            body.data = step
            body.extra = Effects.rememberScope(composer) as CoroutineScope2
            body.extraSecond = delegate
            body.holder = NavigationAction(6.toByte()).also { it.key = navigator }
            VarHandle.storeStoreFence()
            body.invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        }
        composer.end(false)
    }

    private fun chooseVerification(manager: MatrixSyncManager, navigator: RouteController, composer: Composer) {
        val otherDevice = remember(composer) { SnapshotState(null) }
        // Whether another device can verify this one: the first commit's check (ChatActionCoroutine
        // kind 12), once the encryption has set up.
        val findDevice = ChatActionCoroutine(12, manager.sessionManager, otherDevice)
        Effects.launchedEffect(findDevice as Function2<*, *, *>, composer, manager)
        val recovery = FlowStates.collectAsState(manager.recoveryStateFlow, composer)
        val scope = Effects.rememberScope(composer)
        val screen = VerifyDeviceContent(0.toByte())
        screen.capturedState = otherDevice
        screen.capturedFlag = recovery.value == RecoveryState.ENABLED
        screen.capturedWx = object : ComposeAction<Any> {
            override fun invoke(): Any {
                scope.launch { TypingNoticeCoroutine(true, null, manager.verification.value).invoke(null) }
                return Unit
            }
        }
        screen.capturedFirst = NavigationAction(27.toByte()).also { it.key = navigator }
        screen.capturedSecond = NavigationAction(28.toByte()).also { it.key = navigator }
        screen.capturedThird = NavigationAction(6.toByte()).also { it.key = navigator }
        VarHandle.storeStoreFence()
        screen.invoke(Dimens.instance, composer, 0)
    }

    /** What the devices page holds while it is shown. */
    private class Devices(manager: MatrixSyncManager) {
        val useCase = DeviceDeleteUseCase().apply { syncManager = manager }
        val list = SnapshotState(emptyList<Any?>())
        val loading = SnapshotState(false)
        val passwordAsked = SnapshotState(null)
        val password = SnapshotState("")
        val snackbar = Callback()
    }

    private fun devices(manager: MatrixSyncManager, navigator: RouteController, composer: Composer) {
        val page = remember(composer) { Devices(manager) }
        val scope = Effects.rememberScope(composer) as CoroutineScope3
        val context = composer.consume(AndroidLocals.context) as Context
        Effects.launchedEffect(SaveFileAction(scope, page.list, page.useCase, page.loading, page.snackbar, null, 1.toByte()), composer, manager)
        TextComposable.text(StringResources.stringResource(R.string.account_devices, composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC)
        val link = NavigationAction(24.toByte()).also { it.key = navigator }
        ChannelFactory.textButton(link, Dimens.instance, true, null, null, null, label(StringResources.stringResource(R.string.link_device_headline, composer)), composer, 0, 0)
        for (device in page.list.value as List<*>) {
            device as DeviceInfo
            composer.startReplaceGroup(device.deviceId.hashCode())
            val seen = listOfNotNull(device.deviceId, device.lastSeenIp).joinToString(" · ")
            TextComposable.text(device.displayName ?: device.deviceId, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC)
            TextComposable.text(seen, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC)
            if (device.isCurrent) {
                label(StringResources.stringResource(R.string.this_device, composer))(null, composer, 0)
            } else {
                val signOut = {
                    scope.launch(block = SignOutTask(page.useCase, listOf(device.deviceId), null, null, page.snackbar, context, scope, page.list, page.loading, page.passwordAsked))
                    Unit
                }
                ChannelFactory.textButton(signOut, Dimens.instance, page.loading.value != true, null, null, null, label(StringResources.stringResource(R.string.remove, composer)), composer, 0, 0)
            }
            composer.end(false)
        }
        SnackbarHost(page.snackbar, null, composer, 0, 2)
        val asked = page.passwordAsked.value as PendingSignOut?
        composer.startReplaceGroup(if (asked == null) 1 else 2)
        if (asked != null) {
            val close = {
                page.password.value = ""
                page.passwordAsked.value = null
            }
            val submit = PinSubmitAction()
            submit.loading = page.passwordAsked
            submit.valueState = page.password
            submit.scope = scope
            submit.useCase = page.useCase
            submit.reporter = page.snackbar
            submit.context = context
            submit.errorState = page.list
            submit.successState = page.loading
            submit.pins = asked.deviceIds
            submit.pin = asked.session
            VarHandle.storeStoreFence()
            fieldDialog(page.password, StringResources.stringResource(R.string.password, composer), null, submit, close, composer,
                label(StringResources.stringResource(R.string.continue_text, composer)))
        }
        composer.end(false)
    }

    private fun gallery(manager: MatrixSyncManager, navigator: RouteController, onOpenRoom: yx0, entry: RouteEntry, composer: Composer) {
        val roomId = entry.stateHolder.arguments?.getString("roomId") ?: return
        val back = remember(composer) { object : ComposeAction<Any?> { override fun invoke(): Any? = RouteController.navigateUp(navigator) } }
        val open = remember(composer) { object : UnaryFunction { override fun invoke(room: Any?): Any? = onOpenRoom.invoke(room) } }
        MessageListUi.GalleryRoute(manager, roomId, back, open, composer as Composer2, 0)
    }

    /** remember { make() } at the composer's next place: the route screens', the user screen's and the sign-in's remembered values. */
    fun <T> remember(composer: Composer, make: () -> T): T {
        val slot = composer.rememberedValue()
        if (slot !== EmptyMarker.EMPTY) {
            @Suppress("UNCHECKED_CAST")
            return slot as T
        }
        return make().also { composer.updateRememberedValue(it) }
    }

    /** The room's controller as the room screen, its details and a profile opened from it follow the room: no info and no rights until the room's first update. */
    fun roomController(manager: MatrixSyncManager, room: Room, scope: CoroutineScope): RoomController = RoomController().also {
        it.room = room
        it.scope = scope
        it.syncService = manager
        it.roomInfoFlow = MutableStateFlow(null)
        it.roomInfoState = it.roomInfoFlow.asStateFlow()
        it.powerLevelsFlow = MutableStateFlow(null)
        it.powerLevelsState = it.powerLevelsFlow.asStateFlow()
    }

    /** A text in a row: the label of a button or of a field. */
    private fun label(text: String): (Any?, Any?, Any?) -> Unit = { _, c, _ ->
        TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, c as Composer, 0, 0, 0x3FFC)
    }

    /** A dialog's button: a text button that runs onClick under its label (Cancel where none is given). */
    fun dialogButton(onClick: Function0<*>, content: Any? = null): (Any?, Any?) -> Unit = { c, _ ->
        val buttonComposer = c as Composer
        ChannelFactory.textButton(onClick, Dimens.instance, true, null, null, null,
            content ?: label(StringResources.stringResource(R.string.lock_cancel, buttonComposer)), buttonComposer, 0, 0)
    }

    /**
     * The dialogs that take one text (a name, a password, a reason): a field labelled fieldLabel
     * that edits value, under heading where there is one; the confirm button runs confirm under
     * confirmLabel (the system's OK where none is given), Cancel runs cancel, and dismissing it runs close.
     */
    fun fieldDialog(value: SnapshotState, fieldLabel: String, heading: String?, confirm: Function0<*>, close: () -> Unit, composer: Composer,
            confirmLabel: Any = label(android.content.res.Resources.getSystem().getString(android.R.string.ok)), cancel: () -> Unit = close) {
        val field = { c: Any?, _: Any? ->
            ControlComposables.textField(value.value as String, { text: Any? -> value.value = text; Unit }, Dimens.instance, true, null,
                { lc: Any?, _: Any? -> label(fieldLabel)(RowScopeInstance.INSTANCE, lc, 0) },
                null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, c as Composer, 0, 0, 0)
            Unit
        }
        val title = heading?.let { { c: Any?, _: Any? -> label(it)(null, c, 0) } }
        ControlComposables.Toolbar(close, dialogButton(confirm, confirmLabel), null, dialogButton(cancel), title, field, null, true, true, composer, 0, 4)
    }
}
