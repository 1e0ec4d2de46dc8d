/*
 * The push explainer (J49's choice of how messages arrive) composed with the Compose stand-in:
 * without ntfy its row can't be chosen and the install button opens ntfy's page; with ntfy
 * installed, its row turns push on through it, and "Background check only" turns push off.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.raldevex.chatctrl.notify.Push
import com.raldevex.chatctrl.notify.UnifiedPush
import io.heckel.ntfy.Distributor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushExplainerTest {
    @get:Rule
    val fixture = AppFixture()
    private val context: Context get() = fixture.app
    private val scope = object : CoroutineScope2, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    private var closed = 0

    @Before
    fun setUp() {
        runBlocking { Push.disable(context, null) }
    }

    private fun explainer(): Composition {
        return fixture.compose { c ->
            val content = PushExplainerContent()
            content.ntfyInstalled = UnifiedPush.isInstalled(context, UnifiedPush.NTFY)
            content.pushApps = UnifiedPush.installedDistributors(context)
            content.highlightSelected = Push.isEnabled(context)
            content.checkState = scope
            content.context = context
            content.onClick = object : ComposeAction<Any?> {
                override fun invoke(): Any? {
                    closed++
                    return Unit
                }
            }
            content.selectedPkg = UnifiedPush.distributor(context)
            content.invoke(c, 0)
        }
    }

    @Test
    fun withoutNtfyItsRowCantBeChosenAndTheButtonOpensItsPage() {
        val composition = explainer()
        val row = composition.find("Instant push with ntfy")!!
        assertFalse(row.enabled)
        composition.click("Install ntfy")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(UnifiedPush.NTFY_DOWNLOAD, opened.dataString)
        assertEquals(true, composition.find("Background check only")!!.checked)
    }

    @Test
    fun ntfysRowTurnsPushOnAndTheBackgroundCheckTurnsItOff() {
        Distributor.install(context)
        val composition = explainer()
        assertEquals(null, composition.find("Install ntfy"))
        composition.click("Instant push with ntfy")
        composition.await("push is not on through ntfy") { UnifiedPush.token(context) != null && Push.isEnabled(context) }

        composition.click("Background check only")
        composition.await("push is still on") { !Push.isEnabled(context) && UnifiedPush.token(context) == null }
        assertEquals(2, closed)
    }
}
