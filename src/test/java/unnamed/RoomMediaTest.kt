/*
 * A room's attachments against the native library's stand-in homeserver: a file sent through the
 * attachment send path comes back through the media download (MediaFileUtils.launchRequest) into
 * the media cache with the bytes that were sent.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.Client
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomMediaTest {
    @get:Rule
    val fixture = AppFixture()
    private val folder get() = fixture.folder

    private lateinit var client: Client
    private lateinit var manager: MatrixSyncManager
    private lateinit var roomId: String

    @Before
    fun setUp() {
        roomId = fixture.roomOfAlice("Trip")
        manager = fixture.signIn(roomId)
        client = manager.client
    }

    private suspend fun open(): TimelinePresenter {
        val presenter = TimelinePresenter(manager, client.getRoom(roomId)!!, isMainTimeline = false)
        TimelineLoader(presenter).invoke(object : CoroutineScope3, CoroutineScope by presenter.scope {})
        return presenter
    }

    private suspend fun messages(presenter: TimelinePresenter, until: (List<Message>) -> Boolean): List<Message> =
        withTimeout(10_000) {
            presenter.itemsFlow.first { items -> until(items.filterIsInstance<Message>()) }
        }.filterIsInstance<Message>()

    private suspend fun sendTicket(presenter: TimelinePresenter) {
        val picked = folder.newFile("ticket.pdf").apply { writeBytes(ByteArray(1234) { it.toByte() }) }
        // The first file carries the caption; the last argument is the event replied to, none here.
        SendFilesAction(listOf(Uri.fromFile(picked)), presenter, RuntimeEnvironment.getApplication(), "boarding pass", null)
            .send(presenter.timeline!!)
    }

    @Test
    fun sentFileDownloadsIntoTheMediaCache() = runBlocking {
        val room = open()
        sendTicket(room)
        val sent = messages(room) { list -> list.any { it.eventId != null && it.content is FileContent } }
            .single { it.content is FileContent }.content as FileContent

        // launchRequest is called as the compiled callers call it, with their continuation last.
        val app = RuntimeEnvironment.getApplication()
        val file = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            MediaFileUtils.launchRequest(app, manager, sent.sourceJson, sent.body, sent.mimeType, object : Continuation2(cont) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            })
        } as File
        assertEquals(File(app.cacheDir, "media").canonicalPath, file.parentFile.canonicalPath)
        assertArrayEquals(ByteArray(1234) { it.toByte() }, file.readBytes())
        room.dispose()
    }
}
