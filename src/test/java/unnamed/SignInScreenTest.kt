/*
 * The sign-in form (SignInScreen tag 0) composed as its host composes it, with the form's states
 * remembered in the host's slots, and used as a person would: what is typed survives the passes
 * that follow, typing recomposes what reads the fields (the Sign in button is enabled only with a
 * username and a password), and the password form and the browser sign-in buttons keep their own
 * remembered slots when the server's options switch between them.
 */
package unnamed

import android.app.Application
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInScreenTest {
    private val passwordOnly = SignInOptions("example.org", false, false, true, false)
    private val browserOnly = SignInOptions("example.org", true, true, false, false)
    private val options = StateFactory.mutableCell(passwordOnly)
    private val error = StateFactory.mutableCell(null)
    private lateinit var composition: Composition

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        composition = Composition(CompositionLocalMap.EMPTY.plus(arrayOf(AndroidLocals.context.provides(app))))
        composition.setContent { composerArg, _ -> host(composerArg as Composer) }
    }

    /** The host: remembers the form's states and runs the form as the content of its scaffold. */
    private fun host(composer: Composer): Any {
        val states = RouteScreens.remember(composer) { Array(5) { StateFactory.mutableCell(if (it < 2) "" else false) } }
        val screen = SignInScreen(0)
        screen.signInOptions = options.value
        screen.scope = RouteScreens.remember(composer) { CoroutineScopeHolder(EmptyCoroutineContext) }
        screen.appContext = RuntimeEnvironment.getApplication()
        screen.callbacks = object : SignInCallbacks {}
        screen.actions = object : AccountActions {}
        screen.onClick = object : wx0 { override fun invoke(): Any = Unit }
        screen.inputState = error
        screen.displayNameState = states[0]
        screen.emailState = states[1]
        screen.enabledState = states[2]
        screen.browserSignInState = states[3]
        screen.loadingState = states[4]
        cb1.H(1, screen, composer).invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        return Unit
    }

    private fun field(label: String): LayoutNode = composition.find(label).parent
    private fun signInButton(): LayoutNode = composition.find("Sign in").parent

    @Test
    fun typedTextSurvivesRecomposition() {
        composition.type("Username or Matrix ID", "alice")
        composition.type("Password", "hunter2")
        val onPasswordChange = field("Password").onValueChange
        assertEquals("•••••••", field("Password").text)

        // Showing the password recomposes the form; what was typed stays, as do its callbacks.
        composition.click("Show password")
        assertEquals("alice", field("Username or Matrix ID").text)
        assertEquals("hunter2", field("Password").text)
        assertSame(onPasswordChange, field("Password").onValueChange)
    }

    @Test
    fun typingRecomposesTheSignInButton() {
        assertFalse(signInButton().enabled)
        composition.type("Username or Matrix ID", "   ")
        composition.type("Password", "hunter2")
        assertFalse(signInButton().enabled)
        composition.type("Username or Matrix ID", "alice")
        assertTrue(signInButton().enabled)
        composition.type("Password", "")
        assertFalse(signInButton().enabled)
    }

    @Test
    fun eachSignInBranchKeepsItsOwnSlots() {
        composition.type("Username or Matrix ID", "alice")
        val onPasswordChange = field("Password").onValueChange

        // A banner coming and going before the form leaves the form's slots where they were.
        error.value = "Wrong password."
        composition.recomposeIfNeeded()
        assertSame(onPasswordChange, field("Password").onValueChange)
        error.value = null
        composition.recomposeIfNeeded()
        assertNull(composition.find("Wrong password."))

        options.value = browserOnly
        composition.recomposeIfNeeded()
        assertNull(composition.find("Password"))
        assertTrue(composition.find("Continue").parent.onClick is SignInActionLambda)
        assertTrue(composition.find("Create account").parent.onClick is SignInActionLambda)

        // Back on the password form: its fields come back with fresh slots, not the buttons' ones.
        options.value = passwordOnly
        composition.recomposeIfNeeded()
        assertNull(composition.find("Continue"))
        assertEquals("alice", field("Username or Matrix ID").text)
        assertTrue(field("Password").onValueChange is TextChangeLambda)
        assertNotSame(onPasswordChange, field("Password").onValueChange)
    }
}
