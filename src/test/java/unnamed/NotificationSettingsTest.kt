/*
 * The notification settings (J55) composed with the Compose stand-in for alice signed in on the
 * in-memory homeserver: the Mentions switch turns the user-mention push rule off on the
 * homeserver through the SDK's notification settings, and on again.
 */
package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.notify.PushStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.RoomNotificationMode
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = object : CoroutineScope2 {
        override val coroutineContext = Dispatchers.Default + SupervisorJob()
    }

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        ChatCtrlApp.instance = RuntimeEnvironment.getApplication() as ChatCtrlApp
        ProcessLifecycleOwner.get()
        val accounts = folder.newFile("accounts").apply { writeText("@alice:localhost alice-pw Alice\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
    }

    @After
    fun tearDown() {
        Homeserver.reset()
    }

    @Test
    fun theMentionsSwitchSetsThePushRuleOnTheHomeserver() {
        val manager = runBlocking {
            val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("alice", "alice-pw", "Phone", null)
            val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
            val store = folder.newFolder("store")
            MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        }
        val settings = runBlocking { manager.client.getNotificationSettings() }
        assertTrue(runBlocking { settings.isUserMentionEnabled() })

        val screen = NotificationSettingsScreen()
        screen.context = RuntimeEnvironment.getApplication()
        screen.appName = "ChatCtrl"
        screen.config = NotificationConfig().apply { permissionGranted = true }
        screen.prefs = SessionController().apply { session = AppLockVault().apply { pinSet = StateFactory.mutableCell(false) } }
        screen.roomState = AppLockSettings(0).apply { notificationContent = StateFactory.mutableCell(true) }
        screen.roomList = listOf(ModeOption(RoomNotificationMode.ALL_MESSAGES, "All messages"),
            ModeOption(RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY, "Mentions only"))
        screen.client = scope
        screen.navigator = ClientBridge().apply { this.manager = manager }
        screen.directChatMode = StateFactory.mutableCell(RoomNotificationMode.ALL_MESSAGES)
        screen.groupChatMode = StateFactory.mutableCell(RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY)
        screen.invitesEnabled = StateFactory.mutableCell(true)
        screen.deviceEnabled = StateFactory.mutableCell(true)
        val mentions = StateFactory.mutableCell(true)
        screen.mentionsEnabled = mentions
        screen.pushStatus = StateFactory.mutableCell(PushStatus.Off)
        screen.warningsEnabled = StateFactory.mutableCell(false)
        screen.roomFilter = Callback()
        val composition = Composition(CompositionLocalMap.EMPTY.plus(arrayOf(AndroidLocals.context.provides(RuntimeEnvironment.getApplication()))))
        composition.setContent { c, _ -> screen.invoke(null, c, 0) }

        composition.toggle("Mentions")
        assertEquals(false, mentions.value)
        waitUntil { !runBlocking { settings.isUserMentionEnabled() } }
        composition.recomposeIfNeeded()
        composition.toggle("Mentions")
        waitUntil { runBlocking { settings.isUserMentionEnabled() } }
        assertEquals(true, mentions.value)
        composition.dispose()
        manager.dispose()
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }
}
