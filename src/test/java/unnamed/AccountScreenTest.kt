/*
 * The account screen's rows (SignInScreen tag 1) used as a person would: from the main window as
 * MainActivity composes it, for Bob signed in on the stand-in homeserver, the rows reached from the
 * rooms tab's account button show the account's state and follow it when it changes (the display
 * name, the recovery state under "Encryption & recovery"), and the Profile row opens his own
 * profile. The account page's row is there only while its address is known, which a password
 * sign-in never gives, so that rule is checked with the rows composed as the account route composes
 * them: coming and going leaves the rows after it as they were.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.RecoveryState
import org.gallarel.rustcomponents.sdk.UserProfile
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun rowsFollowTheAccountStateAndOpenTheProfile() {
        // A room of his, whose member event brings a change of his profile to the session.
        val manager = fixture.signIn(fixture.roomOfAlice("Lunch"))
        val screen = fixture.show()
        screen.awaitShown("You")
        screen.click("You")
        screen.awaitShown("Bob")
        screen.awaitShown("Recovery is off")

        runBlocking { enableRecovery(ClientBridge().apply { this.manager = manager }) }
        fixture.hs.accounts.setDisplayName(runBlocking { manager.client.session().accessToken }, null)
        screen.awaitShown("Recovery is on")
        screen.awaitShown("No display name")
        assertNull(screen.find("Recovery is off"))

        screen.click("Profile")
        screen.awaitShown("Copy Matrix ID")
    }

    @Test
    fun theAccountPageRowKeepsToItsOwnSlots() {
        val manageUrl = StateFactory.mutableCell(null)
        val composition = fixture.compose { composer ->
            val screen = SignInScreen(1)
            screen.signInOptions = object : yx0 { override fun invoke(userId: Any?): Any = Unit }
            screen.callbacks = AccountInfo("@bob:example.org", "https://example.org")
            screen.onClick = object : wx0 { override fun invoke(): Any = Unit }
            screen.emailState = object : wx0 { override fun invoke(): Any = Unit }
            screen.appContext = fixture.app
            screen.scope = RouteScreens.remember(composer) { CoroutineScopeHolder(EmptyCoroutineContext) }
            screen.enabledState = "example.org"
            screen.displayNameState = StateFactory.mutableCell(UserProfile("@bob:example.org", "Bob", null))
            screen.inputState = StateFactory.mutableCell(false)
            screen.browserSignInState = StateFactory.mutableCell(RecoveryState.DISABLED)
            screen.loadingState = manageUrl
            screen.actions = SessionHolder()
            cb1.H(1, screen, composer).invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        }
        assertNull(composition.find("Manage account"))
        val copyHomeserver = composition.find("Homeserver").parent.clickAction()

        manageUrl.value = "https://example.org/account/"
        composition.recomposeIfNeeded()
        assertNotNull(composition.find("Manage account"))
        assertSame(copyHomeserver, composition.find("Homeserver").parent.clickAction())

        manageUrl.value = null
        composition.recomposeIfNeeded()
        assertNull(composition.find("Manage account"))
        assertSame(copyHomeserver, composition.find("Homeserver").parent.clickAction())
    }
}
