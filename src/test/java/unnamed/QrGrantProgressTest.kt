/*
 * Linking a new device by scanning its code from this one: the grant's progress, as the SDK
 * reports it to QrLoginProgressForwarder, reaches the link's state as the steps the link-device
 * screen shows: connecting, the check code to type on the new device, approving the sign-in at
 * the account page (answered through the continuation sender), and done.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.ContinuationMessageSender
import org.gallarel.rustcomponents.sdk.GrantQrLoginProgress
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.NoHandle
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QrGrantProgressTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() {
        Homeserver.reset()
    }

    @Test
    fun theGrantsStepsReachTheLinkState() {
        AppContext.context = RuntimeEnvironment.getApplication()
        ChatCtrlApp.instance = RuntimeEnvironment.getApplication() as ChatCtrlApp
        System.setProperty(Homeserver.Settings.ACCOUNTS, folder.newFile("accounts").apply { writeText("@bob:localhost bob-pw Bob\n") }.path)
        Homeserver.reset()
        val manager = runBlocking {
            val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("bob", "bob-pw", "phone", null)
            val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
            val store = folder.newFolder("store")
            MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        }
        val holder = MatrixClientHolder(manager)
        val forwarder = QrLoginProgressForwarder().apply { viewModel = holder }

        forwarder.onUpdate(GrantQrLoginProgress.Starting)
        assertSame(ConnectingState, holder.flow.value)
        forwarder.onUpdate(GrantQrLoginProgress.EstablishingSecureChannel(42u, "42"))
        assertEquals("42", (holder.flow.value as ShowCodeState).code)
        val sender = ContinuationMessageSender(NoHandle)
        forwarder.onUpdate(GrantQrLoginProgress.WaitingForAuth("https://localhost/account", sender))
        val approve = holder.flow.value as ApproveState
        assertEquals("https://localhost/account", approve.verificationUri)
        assertSame(sender, approve.continuationSender)
        forwarder.onUpdate(GrantQrLoginProgress.Done)
        assertSame(DoneState, holder.flow.value)
        manager.dispose()
    }
}
