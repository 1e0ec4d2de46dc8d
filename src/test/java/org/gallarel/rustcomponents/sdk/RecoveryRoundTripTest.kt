/*
 * Recovery across two sessions of one account, through the Encryption bindings: the first
 * session, which holds the account's secrets, enables recovery and gets the key with the steps
 * reported; the second, still incomplete, recovers with that key and hears through its sync loop
 * that recovery is enabled, and is verified from then on.
 */
package org.gallarel.rustcomponents.sdk

import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class RecoveryRoundTripTest {
    private val clients = ArrayList<NativeClient>()

    @Before
    fun setUp() {
        val accounts = File.createTempFile("accounts", ".txt").apply { deleteOnExit() }
        accounts.writeText("@alice:localhost secret Alice\n")
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
    }

    @After
    fun tearDown() {
        clients.forEach { it.close() }
        Homeserver.reset()
    }

    private fun signIn(deviceName: String): Encryption {
        val hs = Homeserver.get()
        val client = NativeClient(hs.baseUrl, null)
        client.session = hs.accounts.login("alice", "secret", deviceName, null)
        clients.add(client)
        return Encryption(UniffiWithHandle, ObjectHandles.insert(NativeEncryption(client)))
    }

    @Test
    fun recoveryKeyOfOneSessionEnablesRecoveryOnAnother() = runBlocking {
        val first = signIn("phone")
        val second = signIn("tablet")

        val steps = ArrayList<EnableRecoveryProgress>()
        val key = first.enableRecovery(true, null, object : EnableRecoveryProgressListener {
            override fun onUpdate(status: EnableRecoveryProgress) {
                steps.add(status)
            }
        })
        assertEquals(EnableRecoveryProgress.Starting, steps.first())
        assertEquals(EnableRecoveryProgress.Done(key), steps.last())
        assertEquals(RecoveryState.INCOMPLETE, second.recoveryState())

        val enabled = CompletableFuture<RecoveryState>()
        second.recoveryStateListener(object : RecoveryStateListener {
            override fun onUpdate(status: RecoveryState) {
                enabled.complete(status)
            }
        })
        second.recover(key)
        assertEquals(RecoveryState.ENABLED, enabled.get(10, TimeUnit.SECONDS))
        assertEquals(VerificationState.VERIFIED, second.verificationState())
    }
}
