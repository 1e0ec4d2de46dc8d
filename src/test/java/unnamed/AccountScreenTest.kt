/*
 * The account screen's rows (SignInScreen tag 1) composed as its host composes it and used as a
 * person would: the rows show the account's state and follow it when it changes (the display
 * name, the recovery state under "Encryption & recovery"), the account page's row is there only
 * while its address is known and coming and going leaves the rows after it as they were, and each
 * row opens its own page (the display-name editor, the own profile, security, devices).
 */
package unnamed

import android.app.Application
import kotlin.coroutines.EmptyCoroutineContext
import org.gallarel.rustcomponents.sdk.RecoveryState
import org.gallarel.rustcomponents.sdk.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountScreenTest {
    private val account = AccountInfo("@bob:example.org", "https://example.org")
    private val profile = StateFactory.mutableCell(UserProfile("@bob:example.org", "Bob", null))
    private val recovery = StateFactory.mutableCell(RecoveryState.DISABLED)
    private val manageUrl = StateFactory.mutableCell(null)
    private val editorShown = StateFactory.mutableCell(false)
    private val opened = ArrayList<Any?>()
    private lateinit var composition: Composition

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        composition = Composition(CompositionLocalMap.EMPTY.plus(arrayOf(AndroidLocals.context.provides(app))))
        composition.setContent { composerArg, _ -> host(composerArg as Composer) }
    }

    /** The host: the account screen's rows with the screen's states and its navigation. */
    private fun host(composer: Composer): Any {
        val screen = SignInScreen(1)
        screen.signInOptions = object : yx0 { override fun invoke(userId: Any?): Any = opened.add(userId) }
        screen.callbacks = account
        screen.onClick = object : wx0 { override fun invoke(): Any = opened.add("security") }
        screen.emailState = object : wx0 { override fun invoke(): Any = opened.add("devices") }
        screen.appContext = RuntimeEnvironment.getApplication()
        screen.scope = RouteScreens.remember(composer) { CoroutineScopeHolder(EmptyCoroutineContext) }
        screen.enabledState = "example.org"
        screen.displayNameState = profile
        screen.inputState = editorShown
        screen.browserSignInState = recovery
        screen.loadingState = manageUrl
        screen.actions = SessionHolder()
        cb1.H(1, screen, composer).invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        return Unit
    }

    @Test
    fun rowsFollowTheAccountState() {
        assertNotNull(composition.find("Bob"))
        assertNotNull(composition.find("Recovery is off"))

        recovery.value = RecoveryState.ENABLED
        profile.value = UserProfile("@bob:example.org", null, null)
        composition.recomposeIfNeeded()
        assertNull(composition.find("Recovery is off"))
        assertNotNull(composition.find("Recovery is on"))
        assertNotNull(composition.find("No display name"))
    }

    @Test
    fun theAccountPageRowKeepsToItsOwnSlots() {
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

    @Test
    fun eachRowOpensItsPage() {
        composition.click("Display name")
        assertEquals(true, editorShown.value)
        composition.click("Profile")
        composition.click("Encryption & recovery")
        composition.click("Devices")
        assertEquals(listOf<Any?>("@bob:example.org", "security", "devices"), opened)
    }
}
