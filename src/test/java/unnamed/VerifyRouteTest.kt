/*
 * J56 from the start: the security page's verify button (for a device signed in after the account's identity
 * was set up on another) leads to the verify route, whose "Use another
 * device" asks the account's other device; once that device takes the request up, the route shows
 * the verification screen's emoji comparison, the same emoji as the other device's, and "They
 * match" there, with the other device's confirmation, ends the verification with this device
 * verified.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.SessionVerificationControllerDelegate
import org.gallarel.rustcomponents.sdk.SessionVerificationData
import org.gallarel.rustcomponents.sdk.SessionVerificationRequestDetails
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.VerificationState
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifyRouteTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var manager: MatrixSyncManager
    private lateinit var phone: MatrixSyncManager
    private lateinit var graph: SessionController

    private suspend fun device(name: String): MatrixSyncManager {
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", name, null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder(name)
        return MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as ChatCtrlApp
        AppContext.context = app
        ChatCtrlApp.instance = app
        ProcessLifecycleOwner.get()
        val accounts = folder.newFile("accounts").apply { writeText("@bob:localhost bob-pw Bob\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
        phone = runBlocking {
            device("phone").also {
                it.scope.launch { it.setupRoomList() }
                it.start()
            }
        }
        // Recovery set up on the phone signs the account's identity there, so the laptop signed in
        // next is an unverified device of it.
        runBlocking { enableRecovery(ClientBridge().apply { manager = phone }) }
        manager = runBlocking { device("laptop") }.also { it.initialize() }
        graph = SessionController()
        graph.app = app
        graph.scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        graph.stateFlow = MutableStateFlow(Connected(manager))
        graph.lock = graph.stateFlow
        app.graph = graph
    }

    @After
    fun tearDown() {
        graph.scope.cancel()
        manager.dispose()
        phone.dispose()
        Homeserver.reset()
    }

    @Test
    fun theOtherDeviceVerifiesThisOneThroughTheVerifyRoute() {
        val phoneEmoji = CompletableDeferred<List<String>>()
        val phoneDone = CompletableDeferred<Unit>()
        val phoneController = runBlocking { phone.client.getSessionVerificationController() }
        phoneController.setDelegate(object : SessionVerificationControllerDelegate {
            override fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails) {
                phone.scope.launch {
                    phoneController.acceptVerificationRequest()
                    phoneController.startSasVerification()
                }
            }
            override fun didAcceptVerificationRequest() = Unit
            override fun didStartSasVerification() = Unit
            override fun didReceiveVerificationData(data: SessionVerificationData) {
                if (data is SessionVerificationData.Emojis) phoneEmoji.complete(data.emojis.map { it.description() })
            }
            override fun didFail() = Unit
            override fun didCancel() = Unit
            override fun didFinish() {
                phoneDone.complete(Unit)
            }
        })

        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = ContentBuilder(1.toByte())
        content.activity = activity
        ComposeHost.setContent(activity, ComposableLambda(686961863, true, content))
        val screen = ComposeHost.compositionOf(activity)

        // Each step takes sync round trips between the two devices.
        fun await(what: String) {
            val deadline = System.currentTimeMillis() + 30_000
            while (screen.find(what) == null) {
                check(System.currentTimeMillis() < deadline) { "$what is not shown (${manager.verificationStateFlow.value}):\n${screen.dump()}" }
                shadowOf(Looper.getMainLooper()).idle()
                screen.recomposeIfNeeded()
                Thread.sleep(20)
            }
        }

        await("No chats yet")
        screen.click("You")
        await("Encryption & recovery")
        screen.click("Encryption & recovery")
        await("Verify this device")
        screen.click("Verify this device")
        await("Use another device")
        screen.click("Use another device")
        await("They match")
        val emoji = runBlocking { withTimeout(30_000) { phoneEmoji.await() } }
        emoji.forEach { await(it) }
        screen.click("They match")
        runBlocking { phoneController.approveVerification() }
        runBlocking { withTimeout(30_000) { phoneDone.await() } }
        val deadline = System.currentTimeMillis() + 30_000
        while (manager.verificationStateFlow.value != VerificationState.VERIFIED) {
            check(System.currentTimeMillis() < deadline) { "not verified:\n${screen.dump()}" }
            Thread.sleep(20)
        }
    }
}
