/*
 * The display name from the start (the account route under the navigation host as MainActivity composes it), as
 * Bob on the native library's stand-in homeserver: the account screen's display name row opens its
 * editor, and the name typed there is his profile's on the homeserver.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisplayNameTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theDisplayNameRowRenamesTheAccount() {
        fixture.signIn()
        val screen = fixture.show()
        screen.awaitShown("You")
        screen.click("You")
        screen.awaitShown("Display name")
        screen.click("Display name")
        screen.awaitShown("OK")
        screen.type("Display name", "Robert")
        screen.click("OK")
        screen.await("the homeserver keeps the old name") { fixture.hs.accounts.profile("@bob:localhost").displayName == "Robert" }
        screen.awaitShown("Robert")
    }
}
