/*
 * The account's own jobs against the homeserver. Linking a new device: once the new device has
 * scanned the code this device shows, the check code it shows, typed here, goes out with the link's
 * state at connecting, and the new device is signed in to the account; signing another device out
 * from the new one, which signed in through the account's OAuth sign-in, links to the account page.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.CheckCodeSender
import org.matrix.rustcomponents.sdk.GrantGeneratedQrLoginProgress
import org.matrix.rustcomponents.sdk.GrantGeneratedQrLoginProgressListener
import org.matrix.rustcomponents.sdk.OAuthConfiguration
import org.matrix.rustcomponents.sdk.QrCodeData
import org.matrix.rustcomponents.sdk.QrLoginProgress
import org.matrix.rustcomponents.sdk.QrLoginProgressListener
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.NativeClient
import org.matrix.rustcomponents.sdk.NativeSyncService
import org.matrix.rustcomponents.sdk.ObjectHandles
import org.matrix.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.matrix.rustcomponents.sdk.SyncService
import org.matrix.rustcomponents.sdk.UniffiWithHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")
    private val folder get() = fixture.folder

    private suspend fun delete(ids: List<String>, password: String?, session: String?, useCase: DeviceDeleteUseCase): Any? =
        CoroutineHelpers.runOn(Dispatchers.IO, DeleteDevicesCoroutine(ids, password, session, useCase, null))

    @Test
    fun theCheckCodeTypedHereSignsTheNewDeviceIn() = runBlocking {
        val manager = fixture.signIn()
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
    }

}
