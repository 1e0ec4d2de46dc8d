/*
 * The account's own jobs against the homeserver. Signing out another of the account's devices, as
 * the device list's sign-out runs it: the first request is refused with the password challenge,
 * whose session comes back to the caller; the second, with that session and the account's
 * password, deletes the device, so only this device is left signed in. A wrong password is refused
 * with the server's message. Editing the profile: the new display name is the one the homeserver
 * then gives for the account. Linking a new device: once the new device has scanned the code this
 * device shows, the check code it shows, typed here, goes out with the link's state at connecting,
 * and the new device is signed in to the account; signing another device out from the new one,
 * which signed in through the account's OAuth sign-in, links to the account page. Recovery: set up
 * on the account's first device, which gives the new key, the key entered on another device
 * (spaces around it are dropped) opens the secrets there, and a wrong key is refused.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.CheckCodeSender
import org.gallarel.rustcomponents.sdk.GrantGeneratedQrLoginProgress
import org.gallarel.rustcomponents.sdk.GrantGeneratedQrLoginProgressListener
import org.gallarel.rustcomponents.sdk.OAuthConfiguration
import org.gallarel.rustcomponents.sdk.QrCodeData
import org.gallarel.rustcomponents.sdk.QrLoginProgress
import org.gallarel.rustcomponents.sdk.QrLoginProgressListener
import org.gallarel.rustcomponents.sdk.RecoveryState
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")
    private val folder get() = fixture.folder

    private suspend fun signIn(folder: TemporaryFolder, name: String = "store"): MatrixSyncManager {
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder(name)
        return MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
    }

    private suspend fun delete(ids: List<String>, password: String?, session: String?, useCase: DeviceDeleteUseCase): Any? =
        CoroutineHelpers.runOn(Dispatchers.IO, DeleteDevicesCoroutine(ids, password, session, useCase, null))

    @Test
    fun signingOutAnotherDeviceTakesThePasswordAndRemovesIt() = runBlocking {
        val hs = Homeserver.get()
        val phone = hs.accounts.login("@bob:localhost", "bob-pw", "Old phone", null)
        val manager = signIn(folder)
        val useCase = DeviceDeleteUseCase().apply { syncManager = manager }
        val token = manager.client.session().accessToken

        val challenge = delete(listOf(phone.deviceId), null, null, useCase)
        assertTrue(challenge is PasswordNeeded)
        assertEquals(2, hs.accounts.devices(token).size)

        try {
            delete(listOf(phone.deviceId), "wrong", (challenge as PasswordNeeded).details, useCase)
            fail("a wrong password signed the device out")
        } catch (e: IllegalStateException) {
            assertEquals("Invalid password", e.message)
        }

        val retry = delete(listOf(phone.deviceId), null, null, useCase) as PasswordNeeded
        assertEquals(DevicesDeleted, delete(listOf(phone.deviceId), "bob-pw", retry.details, useCase))
        assertEquals(listOf(manager.deviceId), hs.accounts.devices(token).map { it.deviceId })
        manager.dispose()
    }

    @Test
    fun editingTheProfileSetsTheDisplayName() = runBlocking {
        val manager = signIn(folder)
        val bridge = ClientBridge().apply { this.manager = manager }
        UserActionJob(bridge, "Robert").setDisplayName()
        assertEquals("Robert", UserActionJob(bridge, manager.userId).fetchProfile()?.displayName)
        manager.dispose()
    }

    @Test
    fun theCheckCodeTypedHereSignsTheNewDeviceIn() = runBlocking {
        val manager = signIn(folder)
        val holder = MatrixClientHolder(manager)
        val shown = CompletableDeferred<QrCodeData>()
        val scanned = CompletableDeferred<CheckCodeSender>()
        val grant = manager.client.newGrantLoginWithQrCodeHandler().generate(object : GrantGeneratedQrLoginProgressListener {
            override fun onUpdate(state: GrantGeneratedQrLoginProgress) {
                when (state) {
                    is GrantGeneratedQrLoginProgress.QrReady -> shown.complete(state.qrCode)
                    is GrantGeneratedQrLoginProgress.QrScanned -> scanned.complete(state.checkCodeSender)
                    else -> Unit
                }
            }
        })
        val newDevice = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        val checkCode = CompletableDeferred<String>()
        val login = newDevice.newLoginWithQrCodeHandler(OAuthConfiguration("ChatCtrl", "chatctrl:/", "https://app.example/", null, null, null, emptyMap()))
            .scan(withTimeout(10_000) { shown.await() }, object : QrLoginProgressListener {
                override fun onUpdate(state: QrLoginProgress) {
                    if (state is QrLoginProgress.EstablishingSecureChannel) checkCode.complete(state.checkCodeString)
                }
            })
        @Suppress("UNCHECKED_CAST")
        val error = StateFactory.mutableCell(null) as MutableValue<String?>

        val step = EnterCodeState(withTimeout(10_000) { scanned.await() })
        CheckCodeSendRoutine(holder, step, withTimeout(10_000) { checkCode.await() }.toInt(), error).run()
        assertSame(ConnectingState, holder.flow.value)
        assertNull(error.value)
        withTimeout(10_000) { login.wait() }
        withTimeout(10_000) { grant.wait() }
        assertEquals(manager.userId, newDevice.userId())

        // The new device is signed in through the account's OAuth sign-in, so signing another
        // device out from it is left to the account page, which the sign-out then links to.
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(newDevice.uniffiCloneHandle()))))
        val store = folder.newFolder("linked")
        val linked = MatrixSyncManager(newDevice, syncService, ClientState(store, store, "passphrase", "1"))
        val link = delete(listOf(manager.deviceId), null, null, DeviceDeleteUseCase().apply { syncManager = linked })
        assertTrue((link as AccountManagementLink).url.endsWith("/account/?action=org.matrix.session_end&device_id=${manager.deviceId}"))
        linked.dispose()
        manager.dispose()
    }

    @Test
    fun theRecoveryKeyEnteredHereOpensTheSecrets() = runBlocking {
        val first = signIn(folder, "first")
        val key = enableRecovery(ClientBridge().apply { manager = first }) as String
        val manager = signIn(folder)
        val bridge = ClientBridge().apply { this.manager = manager }
        assertEquals(RecoveryState.INCOMPLETE, manager.client.encryption().recoveryState())

        try {
            UserActionJob(bridge, key.reversed()).recover()
            fail("a wrong recovery key opened the secrets")
        } catch (e: Exception) {
            assertEquals(RecoveryState.INCOMPLETE, manager.client.encryption().recoveryState())
        }
        UserActionJob(bridge, "  $key\n").recover()
        assertEquals(RecoveryState.ENABLED, manager.client.encryption().recoveryState())
        first.dispose()
        manager.dispose()
    }
}
