/*
 * The verify route for another user (verify?user=, where a profile's Verify leads; J45), composed
 * with the Compose stand-in as bob against the in-memory homeserver: the route asks that user to
 * verify bob, the request reaches alice's device, and the verification screen waits for her.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserVerifyRouteTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theRouteAsksTheUserItNames() {
        val alice = Verifier(fixture.device("alice", "alice", syncing = true))
        val bob = fixture.signIn()

        val app = RuntimeEnvironment.getApplication()
        val arguments = Bundle().apply { putString("user", "@alice:localhost") }
        val entry = RouteEntry("verify", RouteDestination("verify?user={user}&start={start}", emptyList(), null), arguments, null)
        val composition = fixture.compose { c -> RouteScreens.simple(4.toByte(), bob, RouteController(app), entry, c) }

        assertEquals("@bob:localhost", runBlocking { withTimeout(30_000) { alice.asked.await() } })
        assertNotNull(composition.dump(), composition.find("Waiting for them to accept the request…"))
        composition.dispose()
    }
}
