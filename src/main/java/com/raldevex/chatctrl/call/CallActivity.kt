/*
 * Runs a single call screen. It reads the launching intent to choose between ringing, starting a
 * call or finishing, then drives a WebView call widget through a Matrix widget driver. Its Compose
 * screens are written as explicit composer group and node calls. handleIntent writes callState and
 * pendingRequest, and startCall, a suspend function, resolves the room, picks a call intent,
 * builds the widget URL and launches the driver jobs on the shared scope. endCall asks the page to
 * hang up while a call is live and otherwise tears down; releaseResources is the one guarded
 * teardown, reached from endCall and onDestroy. Picture-in-picture changes are mirrored into
 * inPip, the page's controls and the biometric hooks.
 */
package com.raldevex.chatctrl.call

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.PowerManager
import android.util.Rational
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.Toast

import com.raldevex.chatctrl.R

import java.util.Locale
import java.util.UUID

import org.json.JSONObject
import org.matrix.rustcomponents.sdk.ClientProperties
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.WidgetDriverAndHandle
import org.matrix.rustcomponents.sdk.generateWebviewUrl
import org.matrix.rustcomponents.sdk.makeWidgetDriver
import org.matrix.rustcomponents.sdk.newVirtualElementCallWidget

import uniffi.matrix_sdk.EncryptionSystem
import uniffi.matrix_sdk.Intent as CallIntent
import uniffi.matrix_sdk.VirtualElementCallWidgetConfig
import uniffi.matrix_sdk.VirtualElementCallWidgetProperties
import uniffi.matrix_sdk_base.EncryptionState

import unnamed.Action
import unnamed.ActionButtonContent
import unnamed.ActivityClick
import unnamed.ActivityComposable
import unnamed.AnswerClick
import unnamed.AppIcons
import unnamed.Arrangements
import unnamed.AudioDeviceController
import unnamed.BackCallback
import unnamed.BarStyle
import unnamed.BaseActivity
import unnamed.BiometricAuth
import unnamed.BoxLayout
import unnamed.Builders
import unnamed.ButtonColorSet
import unnamed.ButtonTokens
import unnamed.Buttons
import unnamed.CallAction
import unnamed.CallActive
import unnamed.CallActivityTasks
import unnamed.CallClosed
import unnamed.CallFailed
import unnamed.CallIdle
import unnamed.CallLaunch
import unnamed.CallManager
import unnamed.CallRinging
import unnamed.CallSetupCoroutine
import unnamed.CallStarting
import unnamed.CallTarget
import unnamed.CallState
import unnamed.CallerInitials
import unnamed.ColorSchemes
import unnamed.ColorValues
import unnamed.ColumnLayout
import unnamed.Commons
import unnamed.ComposableContent
import unnamed.ComposeHelpers
import unnamed.ComposeLambdas
import unnamed.Composer
import unnamed.ComposerMarkers
import unnamed.ContentSetter
import unnamed.DarkModeCheck
import unnamed.ElementCallCapabilitiesProvider
import unnamed.ErrorMessage
import unnamed.ErrorScreenRestart
import unnamed.ExceptionHandlers
import unnamed.Globals
import unnamed.IconButtons
import unnamed.IconView
import unnamed.Intents
import unnamed.IncomingCall
import unnamed.IncomingScreenRestart
import unnamed.IoDispatcher
import unnamed.isDirectRoom
import unnamed.LabelContent
import unnamed.LayoutKeys
import unnamed.MatrixSyncManager
import unnamed.LayoutNodes
import unnamed.LifecycleState
import unnamed.MainDispatchers
import unnamed.MessageBridge
import unnamed.ModifierExt
import unnamed.ModifierMaterializer
import unnamed.Modifiers
import unnamed.NodeUpdater
import unnamed.PermissionRequestHandler
import unnamed.PipBridge
import unnamed.ProgressIndicators
import unnamed.ResourceHelpers
import unnamed.ResultContract
import unnamed.RowLayout
import unnamed.Scopes
import unnamed.ScriptRunnable
import unnamed.Shapes
import unnamed.Sizes
import unnamed.SolidFill
import unnamed.Spacers
import unnamed.StateFactory
import unnamed.SuccessResult
import unnamed.SuspendingLambda
import unnamed.Surfaces
import unnamed.TextAlignment
import unnamed.Texts
import unnamed.TimeoutBlock
import unnamed.Timeouts
import unnamed.Typographies
import unnamed.UiUtils
import unnamed.VectorBuilder
import unnamed.VectorImage
import unnamed.WeightModifier
import unnamed.WidgetJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps all per-call state in fields, so every resource that must be undone can be reached from
 * releaseResources. The Compose state holders below are what the screens read.
 */
class CallActivity : BaseActivity() {

    /**
     * Private so writes go through setCallState and reads through getCallState. It starts at
     * CallIdle, which handleIntent treats as nothing shown yet and uses to decide whether to
     * finish the task.
     */
    private val callState = StateFactory.mutableStateOf<CallState>(CallIdle)
    /**
     * Room and media choice waiting to be started, written by handleIntent for the start and
     * answer modes; null means no start has been asked for.
     */
    @JvmField val pendingRequest = StateFactory.mutableStateOf<CallTarget?>(null)
    /**
     * Mirrors the system picture-in-picture flag, updated on every onPictureInPictureModeChanged
     * before anything else there runs.
     */
    @JvmField val inPip = StateFactory.mutableStateOf(false)
    val callInfo = StateFactory.mutableStateOf<Any?>(null)

    /**
     * Stopped, blanked, destroyed and then set to null by releaseResources.
     */
    @JvmField var webView: WebView? = null
    /**
     * endCall posts its hangup script through this bridge's handler; while it is null, endCall
     * sends nothing and tears down at once.
     */
    @JvmField var messageBridge: MessageBridge? = null
    /**
     * releaseResources shuts this down in one of two ways, depending on whether the controller was
     * started.
     */
    @JvmField var audioController: AudioDeviceController? = null
    /**
     * When set, its WebView receives an enablePip or disablePip call on every PiP mode change.
     */
    @JvmField var pipState: PipBridge? = null
    /**
     * Assigned in startCall; its driver and handle are both closed, then the field cleared, on
     * release.
     */
    @JvmField var widgetDriver: WidgetDriverAndHandle? = null
    /**
     * Assigned in startCall before any later step there can throw, so a start that fails halfway
     * still has its room closed on release.
     */
    @JvmField var room: Room? = null
    /**
     * Random UUID from startCall; endCall addresses the hangup message with it and sends nothing
     * while it is null.
     */
    @JvmField var widgetId: String? = null
    /**
     * Together with callEnded, gates the hangup in endCall, PiP entry in leaveCall, the biometric
     * hook in onUserLeaveHint and PiP auto-enter in buildPipParams.
     */
    @JvmField var inCall = false
    /**
     * Only ever set to true here: by endCall before sending the hangup and by releaseResources.
     * Once set, endCall returns at its first line.
     */
    @JvmField var callEnded = false
    /**
     * Chooses the PiP aspect ratio in buildPipParams: 9:16 when true, 16:9 when false.
     */
    @JvmField var isPortrait = true

    /**
     * Main-dispatched scope for every coroutine this activity launches; Scopes.cancel at the very
     * end of releaseResources cancels it.
     */
    val scope = Scopes.create(
        UiUtils.combine(Commons.supervisorJob(), MainDispatchers.main).plus(ExceptionHandlers.default)
    )

    /**
     * Cancelled first in releaseResources, before any of the resources after it are torn down.
     */
    @JvmField var pendingJob: Job? = null
    @JvmField var permissionRequest: PermissionRequest? = null

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the activity result API requires. The callback keeps a back
     * reference to this activity.
     */
    val permissionLauncher = registerForResult(
        ResultContract(5.toByte()),
        PermissionRequestHandler(0.toByte()).also { it.activity = this },
    )

    @JvmField var pendingAction: (() -> Unit)? = null

    /**
     * A second launcher, registered the same way; its callback differs from the first only by the
     * byte passed to LauncherCallback.
     */
    val resultLauncher = registerForResult(
        ResultContract(6.toByte()),
        PermissionRequestHandler(1.toByte()).also { it.activity = this },
    )

    /**
     * Makes releaseResources run its body only once, whether it is reached from endCall, onDestroy
     * or both.
     */
    private var released = false

    /**
     * Full-screen column centered both ways, holding a circular progress indicator, a 16.0f spacer
     * and the call_starting text in bodyLarge. It takes no arguments besides the change bits, so
     * only bit 0 of changed feeds the skip decision.
     */
    fun StartingScreen(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1202611863)
        val dirty = changed and 1
        if (composer.shouldExecute(dirty, dirty != 0)) {
            val modifier = ModifierExt.safeContentPadding(Sizes.fillMaxSize)
            val measurePolicy =
                ColumnLayout.measurePolicy(Arrangements.center, LayoutKeys.centerHorizontally, composer, 54)
            // Column node
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
            NodeUpdater.set(LayoutKeys.setKeyHash, composer, keyHash)
            NodeUpdater.finishKeyHash(composer)
            NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
            ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
            Spacers.spacer(composer, Sizes.height(Modifiers.empty, 16.0f))
            Texts.text(
                ResourceHelpers.string(R.string.call_starting, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, composer.consume(Typographies.local).bodyLarge, composer, 0, 0, 131070,
            )
            // Closes the node opened by startReusableNode. Every start must be paired like this,
            // or the composer's group stack goes out of balance.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // A null scope leaves nothing to attach; otherwise the block stored here is what
        // recomposes this screen on its own, bound to this activity.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            val restart = ActivityComposable(2.toByte())
            restart.activity = this
            restartScope.block = restart
        }
    }

    /**
     * Centers a column inside a full-screen box. The column holds a lock icon tinted with the
     * scheme's primary color and the call_locked_pip label in labelMedium.
     */
    fun LockedPipScreen(changed: Int, composer: Composer) {
        composer.startRestartGroup(631254042)
        val dirty = changed and 1
        if (composer.shouldExecute(dirty, dirty != 0)) {
            val modifier = ModifierExt.safeContentPadding(Sizes.fillMaxSize)
            val boxPolicy = BoxLayout.measurePolicy(LayoutKeys.center, false)
            // Box node
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNodes.factory
            if (inserting) {
                // The factory and the four setter keys are captured in locals here, so the inner
                // column below reuses the same ones.
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = LayoutKeys.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
            val setLocalMap = LayoutKeys.setLocalMap
            NodeUpdater.set(setLocalMap, composer, localMap)
            val setKeyHash = LayoutKeys.setKeyHash
            NodeUpdater.set(setKeyHash, composer, keyHash)
            NodeUpdater.finishKeyHash(composer)
            val setModifier = LayoutKeys.setModifier
            NodeUpdater.set(setModifier, composer, materialized)
            // Column node inside the box
            val columnPolicy =
                ColumnLayout.measurePolicy(Arrangements.top, LayoutKeys.centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composer, Modifiers.empty)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
            NodeUpdater.set(setLocalMap, composer, columnLocalMap)
            // applyKeyHash does the key-hash set and finish in one call for the inner column,
            // where the outer box used two calls.
            ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, columnModifier)
            IconView.show(AppIcons.lock(), null, null, composer.consume(ColorSchemes.local).primary, composer, 48, 4)
            Texts.text(
                ResourceHelpers.string(R.string.call_locked_pip, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, composer.consume(Typographies.local).labelMedium, composer, 0, 0, 131070,
            )
            // Closes the inner column first, then the outer box, in reverse order of opening.
            composer.endGroup(true)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            val restart = ActivityComposable(1.toByte())
            restart.activity = this
            restartScope.block = restart
        }
    }

    /**
     * Error page: a centered title and body, an optional primary button, and a close button that
     * is always shown. Each parameter gets three change bits: title in bits 1–3, body in 4–6,
     * label in 7–9 and this activity in 10–12. The value 4 in defaults marks the label as omitted.
     */
    fun ErrorScreen(
        title: String,
        body: String,
        buttonLabel: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1965675075)
        // Title reads 4 when the composer reports it changed and 2 when not; body likewise reads
        // 32 or 16.
        val dirtyTexts = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(body)) 32 else 16)
        val labelDefault = defaults and 4
        val dirtyLabel: Int
        var label: String?
        if (labelDefault != 0) {
            // A defaulted label gets 0x180 in its slot, which includes the unchanged bit 128, so
            // an omitted label never forces the body to run.
            dirtyLabel = dirtyTexts or 0x180
            label = buttonLabel
        } else {
            label = buttonLabel
            dirtyLabel = dirtyTexts or (if (composer.changed(buttonLabel)) 256 else 128)
        }
        val dirty = dirtyLabel or (if (composer.changedInstance(this)) 2048 else 1024)
        // The body runs unless every slot reads unchanged. With title 2, body 16, a defaulted
        // label 0x180 and an unchanged activity 1024, dirty is 1426 and dirty and 0x493 is 1170,
        // so the screen is skipped. A changed title gives 4 instead of 2, the masked value becomes
        // 1168, and the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // A defaulted label is forced to null here, so whatever was passed as buttonLabel is
            // ignored and no primary button is drawn.
            label = if (labelDefault != 0) null else label
            val modifier =
                UiUtils.padding(UiUtils.systemBarsPadding(ModifierExt.safeContentPadding(Sizes.fillMaxSize)), 32.0f)
            val measurePolicy =
                ColumnLayout.measurePolicy(Arrangements.center, LayoutKeys.centerHorizontally, composer, 54)
            // Column node
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
            NodeUpdater.set(LayoutKeys.setKeyHash, composer, keyHash)
            NodeUpdater.finishKeyHash(composer)
            NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
            val typography = Typographies.local
            val titleStyle = composer.consume(typography).titleLarge
            // Only the title's own bits, dirty and 0xe, are forwarded as the change bits of the
            // text call's first argument.
            Texts.text(
                title, null, 0L, 0L, null, null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0, titleStyle, composer,
                dirty and 0xe, 0, 130046,
            )
            val empty = Modifiers.empty
            Spacers.spacer(composer, Sizes.height(empty, 8.0f))
            val bodyStyle = composer.consume(typography).bodyMedium
            // (dirty shr 3) and 0xe moves the body's bits 4–6 down into bits 1–3, the slot the
            // text call reads for its first argument.
            Texts.text(
                body, null, composer.consume(ColorSchemes.local).onSurfaceVariant, 0L, null, null, 0L,
                TextAlignment.box(3), 0L, 0, false, 0, 0, bodyStyle, composer, (dirty shr 3) and 0xe, 0, 130042,
            )
            Spacers.spacer(composer, Sizes.height(empty, 24.0f))
            val emptyMarker = ComposerMarkers.empty
            // Both branches open a replace group with its own key, even the empty one, so whether
            // the label is shown or not, the calls after it keep the same positions in the slot
            // table.
            if (label != null) {
                composer.startReplaceGroup(-1435420678)
                val changedThis = composer.changedInstance(this)
                // The click action is remembered. It is rebuilt only when the slot still holds the
                // empty marker, as on first composition, or when this activity instance changed;
                // otherwise the stored ActivityClick is reused.
                var onAction = composer.rememberedValue()
                if (changedThis || onAction === emptyMarker) {
                    val click = ActivityClick(4.toByte())
                    onAction = click
                    click.activity = this
                    composer.updateRememberedValue(onAction)
                }
                val actionClick = onAction as Action
                val content = LabelContent(0.toByte())
                content.label = label
                Buttons.primary(
                    actionClick, null, false, null, ComposeLambdas.composableLambda(2056062744, content, composer),
                    composer, 24576, 14,
                )
                Spacers.spacer(composer, Sizes.height(empty, 8.0f))
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1435221751)
                composer.endGroup(false)
            }
            // The close action follows the same remember rule. Its ActivityClick is built with
            // code 0, while the primary action uses code 4.
            val changedThis = composer.changedInstance(this)
            var onClose = composer.rememberedValue()
            if (changedThis || onClose === emptyMarker) {
                val click = ActivityClick(0.toByte())
                onClose = click
                click.activity = this
                composer.updateRememberedValue(onClose)
            }
            Buttons.secondary(onClose as Action, null, false, null, Globals.closeButtonContent, composer, 24576, 14)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block keeps every argument, with defaults narrowed to a byte, so the screen
        // can be replayed with the same inputs.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            val restart = ErrorScreenRestart(0.toByte())
            restart.activity = this
            restart.title = title
            restart.message = body
            restart.action = label
            restart.defaults = defaults.toByte()
            restartScope.block = restart
        }
    }

    /**
     * Edge-to-edge bar styling and the window background are applied before super.onCreate. The
     * window may show over the lock screen, turn the screen on and keep it on, and is left out of
     * recents screenshots. handleIntent runs before setContent, so callState already reflects the
     * intent on the first composition. It may call finishAndRemoveTask, yet setContent still runs
     * after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        UiUtils.enableEdgeToEdge(
            this,
            BarStyle(2, DarkModeCheck(6.toByte())),
            BarStyle(2, DarkModeCheck(6.toByte())),
        )
        window.setBackgroundDrawable(ColorDrawable(0xFF08080A.toInt()))
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setRecentsScreenshotEnabled(false)
        backDispatcher().addCallback(this, BackCallback(this, 1.toByte(), false))
        handleIntent(intent)
        // Starts a job on the activity scope once the intent is handled; it stops when the scope
        // is cancelled in releaseResources.
        scope.launch(block = CallActivityTasks(1.toByte(), this))
        val content = ActivityComposable(3.toByte())
        content.activity = this
        ContentSetter.setContent(this, ComposableContent(-606651907, true, content))
    }

    /**
     * Releases resources before super.onDestroy. If endCall already released them, the released
     * guard makes this call do nothing.
     */
    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first, so later intent reads see this newest intent; it is then handled
        // by the same handleIntent that onCreate uses.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPip.value = isInPictureInPictureMode
        // The page learns about PiP through its window.controls object. The script checks that
        // controls exists and wraps the call in try/catch, so a page without it just ignores the
        // call.
        val bridge = pipState
        if (bridge != null) {
            bridge.webView.evaluateJavascript(
                "try { if (window.controls) { " +
                    (if (isInPictureInPictureMode) "controls.enablePip()" else "controls.disablePip()") +
                    "; } } catch (e) {}",
                null,
            )
        }
        val container = Globals.appContainer()
        val sessionStore = container.connection
        val lifecycle = lifecycleRegistry
        // Entering PiP calls BiometricAuth.onResume for the current session. Leaving PiP while the
        // activity is at least STARTED calls onPause. Leaving it below STARTED calls neither.
        if (isInPictureInPictureMode) {
            val lockEnabled = container.connection.hasPinLock()
            BiometricAuth.onResume(sessionStore.lockDelayState().value, lockEnabled)
        } else if (lifecycle.state >= LifecycleState.STARTED) {
            val lockEnabled = container.connection.hasPinLock()
            BiometricAuth.onPause(sessionStore.lockDelayState().value, lockEnabled)
        }
        // Leaving PiP while the lifecycle is below STARTED, which is what happens when the PiP
        // window is dismissed instead of expanded, ends the call. Leaving it into a started
        // activity returns early and keeps the call going.
        if (!isInPictureInPictureMode) {
            if (lifecycle.state >= LifecycleState.STARTED) {
                return
            }
            endCall()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Only during an active call that is live (inCall set and callEnded clear) does leaving
        // the app call the same BiometricAuth.onResume that entering PiP does.
        if (getCallState() == CallActive && inCall && !callEnded) {
            val container = Globals.appContainer()
            val lockEnabled = container.connection.hasPinLock()
            BiometricAuth.onResume(container.connection.lockDelayState().value, lockEnabled)
        }
    }

    /**
     * Ringing screen for an incoming call. When the session store is not unlocked it hides
     * identity: the avatar becomes a primary-colored rounded surface with CallerInitials content,
     * the room name is replaced by the app name, and the caller line is dropped. locked adds a
     * lock icon and the unlock hint. Weighted spacers above and below the text block push the
     * decline and answer row toward the bottom.
     */
    fun IncomingCallScreen(
        caller: IncomingCall,
        locked: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val audioOnly = caller.isAudio
        var title = caller.roomName
        composer.startRestartGroup(217712587)
        // Three slots: caller reads 4 or 2, locked reads 32 or 16, and this activity reads 256 or
        // 128.
        val dirty = changed or (if (composer.changed(caller)) 4 else 2) or
            (if (composer.changedBoolean(locked)) 32 else 16) or
            (if (composer.changedInstance(this)) 256 else 128)
        // Mask 0x93 keeps bit 0 and the unchanged bits of caller (2), locked (16) and activity
        // (128). When all three are unchanged the result is 146 and the body is skipped; any
        // single change runs it.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Both values are read from the app container each time the body runs, apart from the
            // change bits above.
            val unlocked = BiometricAuth.isUnlocked()
            val client = Globals.appContainer().client
            val modifier =
                UiUtils.padding(UiUtils.systemBarsPadding(ModifierExt.safeContentPadding(Sizes.fillMaxSize)), 32.0f)
            val measurePolicy =
                ColumnLayout.measurePolicy(Arrangements.top, LayoutKeys.centerHorizontally, composer, 48)
            // Column node
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNodes.factory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = LayoutKeys.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap = LayoutKeys.setLocalMap
            NodeUpdater.set(setLocalMap, composer, localMap)
            val setKeyHash = LayoutKeys.setKeyHash
            NodeUpdater.set(setKeyHash, composer, keyHash)
            NodeUpdater.finishKeyHash(composer)
            val setModifier = LayoutKeys.setModifier
            NodeUpdater.set(setModifier, composer, materialized)
            Spacers.spacer(composer, WeightModifier(1.0f, true))
            val empty = Modifiers.empty
            // The real avatar needs both an unlocked session and a client; otherwise a 120.0f
            // rounded surface is drawn in its place.
            if (unlocked && client != null) {
                composer.startReplaceGroup(804544636)
                Intents.roomAvatar(120.0f, 3072, composer, null, title, caller.avatarUrl, caller.senderId)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(804678835)
                val shape = Shapes.rounded(36.0f)
                val color = composer.consume(ColorSchemes.local).primary
                val size = Sizes.size(empty, 120.0f)
                val content = CallerInitials(4.toByte())
                content.caller = caller
                Surfaces.surface(
                    size, shape, color, 0L, 0.0f, 0.0f, null,
                    ComposeLambdas.composableLambda(-1716262848, content, composer), composer, 12582918, 120,
                )
                composer.endGroup(false)
            }
            Spacers.spacer(composer, Sizes.height(empty, 24.0f))
            // A locked session shows the app name instead of the room name. The unlocked branch
            // opens an empty replace group, so its group structure matches the grouped string
            // lookup in the other branch.
            if (unlocked) {
                composer.startReplaceGroup(1411447467)
                composer.endGroup(false)
            } else {
                title = ComposeHelpers.groupedString(composer, 1411448002, R.string.app_name, composer, false)
            }
            val titleStyle = Commons.typography(composer).headlineMedium
            Texts.text(
                title, null, 0L, 0L, null, null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0, titleStyle, composer,
                0, 0, 130046,
            )
            // The caller's name is added only for an unlocked session in a room that is not
            // direct.
            if (unlocked && !caller.isDirect) {
                composer.startReplaceGroup(805430926)
                val callerName = caller.senderName
                val callerStyle = Commons.typography(composer).titleMedium
                Texts.text(
                    callerName, null, Commons.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L,
                    TextAlignment.box(3), 0L, 0, false, 0, 0, callerStyle, composer, 0, 0, 130042,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(805586081)
                composer.endGroup(false)
            }
            Spacers.spacer(composer, Sizes.height(empty, 8.0f))
            // Voice or video wording follows caller.audioOnly, which also picks the answer icon
            // further down.
            val kind = ResourceHelpers.string(
                if (audioOnly) R.string.call_incoming_voice else R.string.call_incoming_video,
                composer,
            )
            val kindStyle = Commons.typography(composer).bodyLarge
            Texts.text(
                kind, null, Commons.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, kindStyle, composer, 0, 0, 131066,
            )
            // Lock hint row: a 16.0f lock icon, a 6.0f spacer, then the call_unlock_to_answer
            // text, all in the onSurfaceVariant color.
            if (locked) {
                composer.startReplaceGroup(805941589)
                Spacers.spacer(composer, Sizes.height(empty, 12.0f))
                // Row with the lock hint
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, LayoutKeys.centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, rowModifier)
                IconView.show(
                    AppIcons.lock(), null, Sizes.size(empty, 16.0f), Commons.colorScheme(composer).onSurfaceVariant,
                    composer, 432, 0,
                )
                Spacers.spacer(composer, Sizes.size(empty, 6.0f))
                val hint = ResourceHelpers.string(R.string.call_unlock_to_answer, composer)
                val hintStyle = Commons.typography(composer).bodySmall
                Texts.text(
                    hint, null, Commons.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, hintStyle, composer, 0, 0, 131066,
                )
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(806414401)
                composer.endGroup(false)
            }
            Spacers.spacer(composer, WeightModifier(1.0f, true))
            // Row with the decline and answer buttons
            val buttonsModifier = Sizes.fillMaxWidth
            val buttonsPolicy = RowLayout.measurePolicy(Arrangements.spaceEvenly, LayoutKeys.top, composer, 6)
            val buttonsKeyHash = composer.compoundKeyHash.hashCode()
            val buttonsLocalMap = composer.currentCompositionLocalMap()
            val buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonsPolicy)
            NodeUpdater.set(setLocalMap, composer, buttonsLocalMap)
            ComposeHelpers.applyKeyHash(buttonsKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, buttonsMaterialized)
            // Outlined call-end icon, built once and cached
            var endIcon = Globals.callEndIcon
            if (endIcon == null) {
                val builder = VectorBuilder("Outlined.CallEnd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(ColorValues.black)
                val path = ComposeHelpers.pathFrom(18.59f, 10.52f)
                path.curveToRelative(1.05f, 0.51f, 2.04f, 1.15f, 2.96f, 1.91f)
                path.lineToRelative(-1.07f, 1.07f)
                path.curveToRelative(-0.58f, -0.47f, -1.21f, -0.89f, -1.88f, -1.27f)
                path.verticalLineToRelative(-1.71f)
                path.moveToRelative(-13.2f, 0.0f)
                path.verticalLineToRelative(1.7f)
                path.curveToRelative(-0.65f, 0.37f, -1.28f, 0.79f, -1.87f, 1.27f)
                path.lineToRelative(-1.07f, -1.07f)
                path.curveToRelative(0.91f, -0.75f, 1.9f, -1.38f, 2.94f, -1.9f)
                path.moveTo(12.0f, 7.0f)
                path.curveTo(7.46f, 7.0f, 3.34f, 8.78f, 0.29f, 11.67f)
                path.curveToRelative(-0.18f, 0.18f, -0.29f, 0.43f, -0.29f, 0.71f)
                path.reflectiveCurveToRelative(0.11f, 0.53f, 0.29f, 0.7f)
                path.lineToRelative(2.48f, 2.48f)
                path.curveToRelative(0.18f, 0.18f, 0.43f, 0.29f, 0.71f, 0.29f)
                path.curveToRelative(0.27f, 0.0f, 0.52f, -0.1f, 0.7f, -0.28f)
                path.curveToRelative(0.79f, -0.73f, 1.68f, -1.36f, 2.66f, -1.85f)
                path.curveToRelative(0.33f, -0.16f, 0.56f, -0.51f, 0.56f, -0.9f)
                path.verticalLineToRelative(-3.1f)
                path.curveTo(8.85f, 9.25f, 10.4f, 9.0f, 12.0f, 9.0f)
                path.reflectiveCurveToRelative(3.15f, 0.25f, 4.59f, 0.73f)
                path.verticalLineToRelative(3.1f)
                path.curveToRelative(0.0f, 0.4f, 0.23f, 0.74f, 0.56f, 0.9f)
                path.curveToRelative(0.98f, 0.49f, 1.88f, 1.11f, 2.67f, 1.85f)
                path.curveToRelative(0.18f, 0.17f, 0.43f, 0.28f, 0.7f, 0.28f)
                path.curveToRelative(0.28f, 0.0f, 0.53f, -0.11f, 0.71f, -0.29f)
                path.lineToRelative(2.48f, -2.48f)
                path.curveToRelative(0.18f, -0.18f, 0.29f, -0.43f, 0.29f, -0.71f)
                path.reflectiveCurveToRelative(-0.11f, -0.53f, -0.29f, -0.71f)
                path.curveTo(20.66f, 8.78f, 16.54f, 7.0f, 12.0f, 7.0f)
                path.close()
                VectorBuilder.addPath(builder, path.nodes, fill)
                endIcon = builder.build()
                Globals.callEndIcon = endIcon
            }
            val declineLabel = ResourceHelpers.string(R.string.call_decline, composer)
            val declineColor = Builders.color(4293216333L)
            val changedThis = composer.changedInstance(this)
            var onDecline = composer.rememberedValue()
            val emptyMarker = ComposerMarkers.empty
            // The decline action follows the same remember rule as the buttons in ErrorScreen.
            if (changedThis || onDecline === emptyMarker) {
                val click = ActivityClick(2.toByte())
                onDecline = click
                click.activity = this
                composer.updateRememberedValue(onDecline)
            }
            val declineClick = onDecline as Action
            // Moves this screen's activity bits 7–9 up into bits 13–15 of the button's change
            // word, and fills the button's color slot, bits 7–9, with 0x180. Because that slot
            // always carries the unchanged bit 128, a constant color never counts as a change.
            val buttonChanged = ((dirty shl 6) and 0xe000) or 0x180
            CallActionButton(endIcon, declineLabel, declineColor, declineClick, composer, buttonChanged)
            val answerIcon = if (audioOnly) ComposeLambdas.callIcon() else ResourceHelpers.videoIcon()
            val answerLabel = ResourceHelpers.string(R.string.call_answer, composer)
            val answerColor = Builders.color(4281377900L)
            // The answer action captures caller, so it is also rebuilt when the caller slot holds
            // 4, the value set at the top when the composer reported caller as changed.
            val answerChanged = composer.changedInstance(this) or ((dirty and 0xe) == 4)
            var onAnswer = composer.rememberedValue()
            if (answerChanged || onAnswer === emptyMarker) {
                val click = AnswerClick(15.toByte())
                onAnswer = click
                click.activity = this
                click.caller = caller
                composer.updateRememberedValue(onAnswer)
            }
            CallActionButton(answerIcon, answerLabel, answerColor, onAnswer as Action, composer, buttonChanged)
            // Closes the button row; the endGroup after the final spacer closes the outer column.
            composer.endGroup(true)
            Spacers.spacer(composer, Sizes.height(empty, 24.0f))
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            val restart = IncomingScreenRestart(1.toByte())
            restart.activity = this
            restart.caller = caller
            restart.locked = locked
            restartScope.block = restart
        }
    }

    /**
     * A 72.0f filled icon button in the given container color with white content, with the label
     * underneath. color has no change check of its own; its bits come only from the caller's
     * changed value. Default colors are derived from the scheme once and cached on it, then copied
     * with overrides every time the body runs.
     */
    fun CallActionButton(
        icon: VectorImage,
        label: String,
        color: Long,
        onClick: Action,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1257473361)
        val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 2048 else 1024)
        // Skips only when icon (2), label (16), the color slot (128) and onClick (1024) all read
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val measurePolicy =
                ColumnLayout.measurePolicy(Arrangements.top, LayoutKeys.centerHorizontally, composer, 48)
            // Column node
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val empty = Modifiers.empty
            val materialized = ModifierMaterializer.materialize(composer, empty)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
            NodeUpdater.set(LayoutKeys.setKeyHash, composer, keyHash)
            NodeUpdater.finishKeyHash(composer)
            NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
            val buttonModifier = Sizes.size(empty, 72.0f)
            val contentColor = ColorValues.white
            val disabledColor = ColorValues.unspecified
            val scheme = composer.consume(ColorSchemes.local)
            // Default button colors are built once per color scheme
            var defaultColors = scheme.cachedButtonColors
            // The first button drawn under a given color scheme builds the four default colors
            // from the button tokens, applying the disabled opacities, and stores them on the
            // scheme for later buttons.
            if (defaultColors == null) {
                defaultColors = ButtonColorSet(
                    ColorSchemes.fromToken(scheme, ButtonTokens.containerColor),
                    ColorSchemes.fromToken(scheme, ButtonTokens.contentColor),
                    ColorValues.withAlpha(
                        ColorSchemes.fromToken(scheme, ButtonTokens.disabledContainerColor),
                        ButtonTokens.disabledContainerOpacity,
                    ),
                    ColorValues.withAlpha(
                        ColorSchemes.fromToken(scheme, ButtonTokens.disabledContentColor),
                        ButtonTokens.disabledContentOpacity,
                    ),
                )
                scheme.cachedButtonColors = defaultColors
            }
            // Overrides the container color with the caller's color, the content with white, and
            // both disabled colors with unspecified.
            val colors = defaultColors.copy(color, contentColor, disabledColor, disabledColor)
            val content = ActionButtonContent(5.toByte())
            content.icon = icon
            content.label = label
            // (dirty shr 9) and 0xe moves onClick's bits 10–12 down into the slot of the button's
            // first argument.
            IconButtons.filled(
                onClick, buttonModifier, false, null, colors,
                ComposeLambdas.composableLambda(388115141, content, composer), composer,
                ((dirty shr 9) and 0xe) or 0x180030,
            )
            Spacers.spacer(composer, Sizes.height(empty, 8.0f))
            Texts.text(
                label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                composer.consume(Typographies.local).labelLarge, composer, (dirty shr 3) and 0xe, 0, 131070,
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block keeps all five arguments, so this button can recompose on its own with
        // the same inputs.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            val restart = CallAction()
            restart.callActivity = this
            restart.icon = icon
            restart.label = label
            restart.time = color
            restart.action = onClick
            restartScope.block = restart
        }
    }

    /**
     * The one teardown path, run at most once. In order, it cancels the pending job, stops audio,
     * closes the widget driver and the room, destroys the WebView, clears the global call if one
     * is registered, and cancels the scope last. Most steps are wrapped in runCatching, so one
     * failing close does not skip the rest.
     */
    fun releaseResources() {
        if (released) return
        // The flag is set before any work, so a call made while teardown is still running returns
        // at once.
        released = true
        // Also marks the call as ended, so endCall, leaveCall and buildPipParams stop treating it
        // as live afterward.
        callEnded = true
        val job = pendingJob
        if (job != null) {
            job.cancel(null)
        }
        val controller = audioController
        if (controller != null) {
            val executor = controller.executor
            val audioManager = controller.audioManager
            controller.released = true
            // A controller that was never started only needs its executor shut down; a started one
            // is reset before the same shutdown.
            if (!controller.active) {
                executor.shutdown()
            } else {
                controller.active = false
                controller.selectedDeviceId = null
                // Drops every pending message and callback on the controller's handler before the
                // wake lock and listeners go, so none of them runs afterward.
                controller.handler.removeCallbacksAndMessages(null)
                runCatching {
                    val wakeLock = controller.`wakeLock$delegate`.value as PowerManager.WakeLock?
                    // The wake lock is released only while it exists and is still held.
                    if (wakeLock != null && wakeLock.isHeld) {
                        wakeLock.release()
                    }
                }
                // Callbacks are removed only if they were registered, each in its own runCatching
                // so one failure does not keep the other registered.
                if (controller.receiverRegistered) {
                    runCatching { audioManager.unregisterAudioDeviceCallback(controller.deviceChangeListener) }
                    runCatching {
                        audioManager.removeOnCommunicationDeviceChangedListener(controller.focusListener)
                    }
                    controller.receiverRegistered = false
                }
                // Clearing the communication device and returning to MODE_NORMAL hands audio
                // routing back to the system before the executor stops.
                runCatching { audioManager.clearCommunicationDevice() }
                runCatching { audioManager.setMode(AudioManager.MODE_NORMAL) }
                executor.shutdown()
            }
        }
        // Driver and handle are closed separately, and the field is cleared even if either close
        // threw.
        runCatching { widgetDriver?.driver?.close() }
        runCatching { widgetDriver?.handle?.close() }
        widgetDriver = null
        runCatching { room?.close() }
        room = null
        val view = webView
        if (view != null) {
            // The WebView is stopped, its cache cleared, pointed at about:blank and only then
            // destroyed, since the view cannot be used after destroy.
            runCatching {
                view.stopLoading()
                view.clearCache(true)
                view.loadUrl("about:blank")
                view.destroy()
            }
        }
        webView = null
        // Global call state is cleared only while a call is registered as active: the incoming
        // call is reset, CallService is stopped and CallManager is cleared.
        if (CallManager.activeCall.state.value != null) {
            val context = applicationContext
            CallManager.incomingCall.set(null)
            runCatching { context.stopService(Intent(context, CallService::class.java)) }
            CallManager.clear()
            // Sync that was suspended for the call is resumed here only while the app is locked; the
            // flag is reset either way.
            if (CallManager.syncSuspended) {
                CallManager.syncSuspended = false
                if (!BiometricAuth.isUnlocked()) {
                    Globals.appContainer().refresh()
                }
            }
        }
        // The scope is cancelled last, after every resource above has been released.
        Scopes.cancel(scope, null)
    }

    /**
     * Two exits. With a live call, meaning inCall is set and both a widget id and a bridge exist,
     * it sends the widget a hangup action and launches a follow-up job, leaving teardown for
     * later. Otherwise it releases resources at once and finishes the task.
     */
    fun endCall() {
        if (callEnded) return
        val wid = widgetId
        val bridge = messageBridge
        if (inCall && wid != null && bridge != null) {
            // Set before sending, so a second endCall returns at its first line and no second
            // hangup is sent.
            callEnded = true
            // The refreshed params carry auto-enter off, since buildPipParams now sees callEnded
            // as true.
            runCatching { setPictureInPictureParams(buildPipParams()) }
            // Widget API message with api toWidget, this call's widgetId, a requestId of
            // widgetapi- followed by the current time in milliseconds, action im.vector.hangup and
            // an empty data object.
            val message = JSONObject().put("api", "toWidget").put("widgetId", wid)
                .put("requestId", "widgetapi-" + System.currentTimeMillis()).put("action", "im.vector.hangup")
                .put("data", JSONObject()).toString()
            // JSONObject.quote turns the whole serialized message into one escaped JSON string
            // literal, surrounding quotes included.
            val quoted = JSONObject.quote(message)
            val handler = bridge.handler
            val runnable = ScriptRunnable(1.toByte())
            runnable.bridge = bridge
            runnable.script = quoted
            // Posted to the bridge's handler rather than run here, so the script runs on that
            // handler's thread.
            handler.post(runnable)
            scope.launch(block = CallActivityTasks(0.toByte(), this))
            return
        }
        releaseResources()
        finishAndRemoveTask()
    }

    fun getCallState(): CallState {
        return callState.value
    }

    /**
     * Reads three extras: call_mode, which defaults to resume when the intent or the extra is
     * missing, call_room_id and call_audio_only. An active call is never replaced: a start for a
     * different room shows call_already_in_call, and a start for the same room is ignored.
     */
    fun handleIntent(intent: Intent?) {
        val mode = intent?.getStringExtra("call_mode") ?: "resume"
        var audioOnly = false
        val targetRoomId: String?
        if (intent != null) {
            targetRoomId = intent.getStringExtra("call_room_id")
            audioOnly = intent.getBooleanExtra("call_audio_only", false)
        } else {
            targetRoomId = null
        }
        val active = CallManager.activeCall.state.value
        when (mode) {
            "ringing" -> {
                // ringing acts only from an idle activity with no active call: it shows the
                // ringing state if a ringing call is registered, and otherwise finishes the task.
                if (active == null && getCallState() == CallIdle) {
                    if (CallManager.ringingCall.state.value == null) {
                        if (getCallState() == CallIdle) {
                            finishAndRemoveTask()
                        }
                        return
                    }
                    setCallState(CallRinging)
                }
                return
            }

            "start", "answer" -> {
                // Without a room id there is nothing to start. An idle activity finishes, and any
                // other keeps its current screen.
                if (targetRoomId == null) {
                    if (getCallState() == CallIdle) {
                        finishAndRemoveTask()
                    }
                } else if (active != null) {
                    if (active.roomId != targetRoomId) {
                        Toast.makeText(this, R.string.call_already_in_call, Toast.LENGTH_LONG).show()
                    }
                } else if (getCallState() == CallIdle || getCallState() == CallRinging ||
                    getCallState() is CallFailed || getCallState() is CallClosed
                ) {
                    // A new request is accepted from the idle, ringing, failed or closed states.
                    // For example, answering while ringing stores the request but keeps
                    // CallRinging, while a start from idle or after a failure moves to
                    // CallStarting.
                    val request = CallTarget()
                    request.roomId = targetRoomId
                    request.audioOnly = audioOnly
                    pendingRequest.value = request
                    if (getCallState() != CallRinging) {
                        setCallState(CallStarting)
                    }
                }
            }

            else -> {
                // Any other mode, resume included, reopens a ringing call if one is registered,
                // and otherwise finishes an idle activity. With an active call or a screen that is
                // not idle it changes nothing.
                if (active == null && getCallState() == CallIdle) {
                    if (CallManager.ringingCall.state.value != null) {
                        setCallState(CallRinging)
                        return
                    }
                    if (getCallState() == CallIdle) {
                        finishAndRemoveTask()
                    }
                }
            }
        }
    }

    /**
     * During a live, active call, leaving enters PiP instead of hanging up. From any state other
     * than active or starting, the task simply finishes. What remains goes through endCall. For
     * example, CallStarting before inCall is set finds no live call there, so endCall releases and
     * finishes; an active call already marked ended returns from endCall at once.
     */
    fun leaveCall() {
        if (getCallState() == CallActive && inCall && !callEnded) {
            // A failure to enter PiP is swallowed, and the call keeps running full screen.
            runCatching { enterPictureInPictureMode(buildPipParams()) }
            return
        }
        if (getCallState() != CallActive && getCallState() != CallStarting) {
            finishAndRemoveTask()
            return
        }
        endCall()
    }

    /**
     * Portrait gives Rational(9, 16) and landscape Rational(16, 9). Auto-enter is on only while
     * inCall is true and callEnded is false.
     */
    fun buildPipParams(): PictureInPictureParams {
        return PictureInPictureParams.Builder()
            .setAspectRatio(if (isPortrait) Rational(9, 16) else Rational(16, 9))
            .setAutoEnterEnabled(inCall && !callEnded)
            .build()
    }

    /**
     * Resolves the room, picks a call intent, builds the widget URL and starts the driver jobs.
     * When the room is not found it throws through error with the call_error_no_room text;
     * otherwise it always returns a launch, never null.
     */
    suspend fun startCall(client: MatrixSyncManager, request: CallTarget): CallLaunch? {
        val room = client.findRoom(request.roomId)
        if (room == null) {
            val message = getString(R.string.call_error_no_room)
            error(message)
        }
        this.room = room
        val info = room.roomInfo()
        // An encryption state that cannot be read counts as not encrypted, which selects an
        // unencrypted widget below.
        val encrypted = runCatching { room.latestEncryptionState() }.getOrNull() == EncryptionState.ENCRYPTED
        val isDirect = isDirectRoom(info)
        val hasRoomCall = info.hasRoomCall
        // An existing call in a direct room is joined, as voice or not per audioOnly. An existing
        // call elsewhere uses JOIN_EXISTING. A direct room without a call starts one, again voice
        // per audioOnly. Anything else uses START_CALL, where audioOnly has no effect; for
        // example, a group room with no call and audioOnly true still gets START_CALL.
        val callIntent = if (isDirect && hasRoomCall) {
            if (request.audioOnly) CallIntent.JOIN_EXISTING_DM_VOICE else CallIntent.JOIN_EXISTING_DM
        } else if (hasRoomCall) {
            CallIntent.JOIN_EXISTING
        } else if (isDirect) {
            if (request.audioOnly) CallIntent.START_CALL_DM_VOICE else CallIntent.START_CALL_DM
        } else {
            CallIntent.START_CALL
        }
        // A fresh id for each start, stored so endCall can address the hangup to this widget.
        val newWidgetId = UUID.randomUUID().toString()
        widgetId = newWidgetId
        val encryption = if (encrypted) EncryptionSystem.PerParticipantKeys else EncryptionSystem.Unencrypted
        // The page URL uses the default domain of the WebView asset loader, so the call page is
        // served from the app's bundled assets.
        val properties = VirtualElementCallWidgetProperties(
            "https://appassets.androidplatform.net/element-call/index.html",
            newWidgetId, null, null, null, encryption, null, null, null, null, null, null,
        )
        val settings = newVirtualElementCallWidget(
            properties,
            VirtualElementCallWidgetConfig(callIntent, null, null, null, null, null, null, null, true),
        )
        // Passes the package name and the default locale as a language tag, for example en-US.
        val clientProperties = ClientProperties(packageName, Locale.getDefault().toLanguageTag(), "dark")
        val generatedUrl = generateWebviewUrl(settings, room, clientProperties)
        val handle = makeWidgetDriver(settings)
        // Stored before the jobs start, so releaseResources can close it even while they are still
        // running.
        widgetDriver = handle
        val clientRef = ElementCallCapabilitiesProvider()
        clientRef.state = client
        val io = IoDispatcher.instance
        val driverJob = SuspendingLambda(handle, room, clientRef, null, 4.toByte())
        // Both jobs run on the IO dispatcher inside the activity scope, so cancelling the scope in
        // releaseResources stops them too.
        Builders.launch(scope, io, null, driverJob, 2)
        Builders.launch(scope, io, null, WidgetJob(this, handle, null, 10.toByte()), 2)
        // allowIceFallback=false is added after the parameters the generated URL already carries.
        val url = generatedUrl + "&allowIceFallback=false"
        // Falls back to the room id when the room has no display name.
        val title = info.displayName ?: request.roomId
        val launch = CallLaunch()
        launch.url = url
        launch.title = title
        return launch
    }

    fun setCallState(state: CallState) {
        callState.value = state
    }

    /**
     * Waits up to 30000 ms, which is 30 seconds, on the TimeoutBlock. A SuccessResult yields its
     * value; any other result yields null.
     */
    suspend fun awaitRingTimeout(): Any? {
        val result = Timeouts.withTimeout(30000L, TimeoutBlock(2, null, 1.toByte()))
        val success = result as? SuccessResult
        if (success != null) {
            return success.value
        }
        return null
    }

    /**
     * The error the page reported (CallActivityHandler kind 4), shown over the running call until
     * it is dismissed; errorSuppressed drops such reports, and picture-in-picture clears it
     * (CallActivityTasks kind 5).
     */
    @JvmField val errorMessage = StateFactory.mutableStateOf<ErrorMessage?>(null)
    @JvmField var errorSuppressed = false

    /**
     * The output devices the page asked the native picker for (CallActivityHandler kind 1); null
     * while no picker is open, and again once a device was picked.
     */
    @JvmField val audioDevicePicker = StateFactory.mutableStateOf<List<*>?>(null)

    fun showError(error: ErrorMessage) {
        errorMessage.value = error
    }

    /**
     * A ring ended away from this screen (declined from the notification or on another device,
     * answered elsewhere, timed out): a screen that still rings with nothing answered goes.
     */
    fun onCallEvent(event: Any?) {
        if (getCallState() == CallRinging && pendingRequest.value == null) {
            finishAndRemoveTask()
        }
    }

    /**
     * Enters the call the request names (CallActivityTasks kind 3): the call setup checks the
     * session, joins through startCall and brings up the call page.
     */
    suspend fun enterCallActivityState(request: CallTarget) {
        CallSetupCoroutine(this, request).invoke(null)
    }

    // Read by SuspendingAction kind 4 (finish the screen once nothing is left to show) under its
    // own names: pendingRoomCall is pendingRequest, and DEFAULT_FLAGS the stability flags the
    // Compose compiler gives every class it compiles ($stable; 8, unstable: the activity's states
    // change).
    @JvmField
    val pendingRoomCall = pendingRequest

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 8

        /** DEFAULT_FLAGS, under the name the call screen's icon (LambdaDispatcher kind 5) reads it by. */
        @JvmField
        val requestCode = DEFAULT_FLAGS
    }
}
