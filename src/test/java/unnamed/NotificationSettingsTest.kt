/*
 * The notification settings (J55) composed with the Compose stand-in for Bob signed in on the
 * in-memory homeserver: the Mentions switch turns the user-mention push rule off on the
 * homeserver through the SDK's notification settings, and on again.
 */
package unnamed

import com.raldevex.chatctrl.notify.PushStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.RoomNotificationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    private val scope = object : CoroutineScope2 {
        override val coroutineContext = Dispatchers.Default + SupervisorJob()
    }

    @Test
    fun theMentionsSwitchSetsThePushRuleOnTheHomeserver() {
        val manager = fixture.signIn()
        val settings = runBlocking { manager.client.getNotificationSettings() }
        assertTrue(runBlocking { settings.isUserMentionEnabled() })

        val screen = NotificationSettingsScreen()
        screen.context = RuntimeEnvironment.getApplication()
        screen.appName = "ChatCtrl"
        screen.config = NotificationConfig().apply { permissionGranted = true }
        screen.prefs = fixture.graph
        screen.roomState = fixture.graph.connection
        screen.roomList = listOf(ModeOption(RoomNotificationMode.ALL_MESSAGES, "All messages"),
            ModeOption(RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY, "Mentions only"))
        screen.client = scope
        screen.navigator = ClientBridge().apply { this.manager = manager }
        screen.directChatMode = StateFactory.mutableCell(RoomNotificationMode.ALL_MESSAGES)
        screen.groupChatMode = StateFactory.mutableCell(RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY)
        screen.invitesEnabled = StateFactory.mutableCell(true)
        screen.deviceEnabled = StateFactory.mutableCell(true)
        val mentions = StateFactory.mutableCell(true)
        screen.mentionsEnabled = mentions
        screen.pushStatus = StateFactory.mutableCell(PushStatus.Off)
        screen.warningsEnabled = StateFactory.mutableCell(false)
        screen.roomFilter = Callback()
        val composition = fixture.compose { c -> screen.invoke(null, c, 0) }

        composition.toggle("Mentions")
        assertEquals(false, mentions.value)
        composition.await("the mention rule is still on") { !runBlocking { settings.isUserMentionEnabled() } }
        composition.toggle("Mentions")
        composition.await("the mention rule is still off") { runBlocking { settings.isUserMentionEnabled() } }
        assertEquals(true, mentions.value)
        composition.dispose()
    }
}
