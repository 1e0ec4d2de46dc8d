/*
 * The verify route for another user (verify?user=, where a profile's Verify leads; J45), composed
 * with the Compose stand-in as bob against the in-memory homeserver: the route asks that user to
 * verify bob, the request reaches alice's device, and the verification screen waits for her.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CompletableDeferred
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
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserVerifyRouteTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        ChatCtrlApp.instance = RuntimeEnvironment.getApplication() as ChatCtrlApp
        ProcessLifecycleOwner.get()
        val accounts = folder.newFile("accounts").apply { writeText("@bob:localhost bob-pw Bob\n@alice:localhost alice-pw Alice\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
    }

    @After
    fun tearDown() {
        Homeserver.reset()
    }

    private suspend fun signIn(user: String): MatrixSyncManager {
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login(user, "$user-pw", user, null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder(user)
        return MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1")).also { it.start() }
    }

    @Test
    fun theRouteAsksTheUserItNames() {
        val alice = runBlocking { signIn("alice") }
        val bob = runBlocking { signIn("bob") }
        val asked = CompletableDeferred<String>()
        val aliceController = runBlocking { alice.client.getSessionVerificationController() }
        aliceController.setDelegate(object : SessionVerificationControllerDelegate {
            override fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails) {
                asked.complete(details.senderProfile.userId)
            }
            override fun didAcceptVerificationRequest() = Unit
            override fun didStartSasVerification() = Unit
            override fun didReceiveVerificationData(data: SessionVerificationData) = Unit
            override fun didFail() = Unit
            override fun didCancel() = Unit
            override fun didFinish() = Unit
        })

        val app = RuntimeEnvironment.getApplication()
        val arguments = Bundle().apply { putString("user", "@alice:localhost") }
        val entry = RouteEntry("verify", RouteDestination("verify?user={user}&start={start}", emptyList(), null), arguments, null)
        val composition = Composition(CompositionLocalMap.EMPTY.plus(arrayOf(AndroidLocals.context.provides(app))))
        composition.setContent { c, _ -> RouteScreens.simple(4.toByte(), bob, RouteController(app), entry, c as Composer) }

        assertEquals("@bob:localhost", runBlocking { withTimeout(30_000) { asked.await() } })
        assertNotNull(composition.dump(), composition.find("Waiting for them to accept the request…"))
        composition.dispose()
        bob.dispose()
        alice.dispose()
    }
}
