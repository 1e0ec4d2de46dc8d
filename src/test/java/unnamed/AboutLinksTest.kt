/*
 * The about links from the main window as MainActivity composes it, for Bob signed in on the stand-in
 * homeserver: the settings page, reached from the account screen, opens the project's pages from its
 * troubleshooting rows in the browser (a view of the page's address).
 */
package unnamed

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutLinksTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun theSourceCodeRowOpensTheProjectsPage() {
        fixture.signIn()
        val screen = fixture.show()
        screen.openSettings()
        screen.awaitShown("Source code")
        screen.click("Source code")
        val opened = shadowOf(fixture.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://github.com/example-dev/ChatCtrl"), opened.data)
    }
}
