/*
 * A client built and signed in through the SDK's own ClientBuilder and Client, against the
 * native library's stand-in and its in-memory homeserver: password login and its refusal, the
 * media repository's round trip, and a pusher as the homeserver lists it to the app's pusher check.
 */
package org.gallarel.rustcomponents.sdk

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class ClientSessionTest {
    private lateinit var accounts: File

    @Before
    fun setUp() {
        accounts = File.createTempFile("accounts", ".txt")
        accounts.writeText("@alice:localhost\tcorrect horse\tAlice\n")
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
    }

    @After
    fun tearDown() {
        Homeserver.reset()
        accounts.delete()
    }

    private suspend fun client(): Client =
        ClientBuilder().serverNameOrHomeserverUrl("localhost").slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()

    private suspend fun signedIn(): Client = client().also { it.login("alice", "correct horse", "Test device", null) }

    @Test
    fun passwordLoginSignsInAndAWrongPasswordIsForbidden() = runBlocking {
        val client = signedIn()
        assertEquals("@alice:localhost", client.userId())
        assertEquals(client.deviceId(), client.session().deviceId)

        try {
            client().login("alice", "wrong", null, null)
            fail("a wrong password signed in")
        } catch (e: ClientException.MatrixApi) {
            assertEquals("M_FORBIDDEN", e.code)
        }
    }

    @Test
    fun uploadedMediaComesBackByItsUriAndImagesAsThumbnails() = runBlocking {
        val client = signedIn()
        val bytes = "a file's content".toByteArray()
        val uri = client.uploadMedia("text/plain", bytes, null)
        assertArrayEquals(bytes, client.getMediaContent(source(uri)))

        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()
        val image = source(client.uploadMedia("image/png", png, null))
        val thumbnail = ImageIO.read(ByteArrayInputStream(client.getMediaThumbnail(image, 16u, 16u)))
        assertEquals(16, thumbnail.width)
        assertEquals(12, thumbnail.height)
    }

    // The source of an mxc URI, as the library hands a MediaSource over.
    private fun source(uri: String): MediaSource = MediaSource.fromUrl(uri)

    @Test
    fun aPusherIsListedOnceSetAndGoneOnceDeleted() = runBlocking {
        val client = signedIn()
        val ids = PusherIdentifiers("endpoint-1", "com.raldevex.chatctrl")
        val kind = PusherKind.Http(HttpPusherData("https://push.example/_matrix/push/v1/notify", PushFormat.EVENT_ID_ONLY, null))
        client.setPusher(ids, kind, "ChatCtrl", "Test device", null, "en", false)
        val listed = pushers(client.session()).getJSONObject(0)
        assertEquals("endpoint-1", listed.getString("pushkey"))
        assertEquals("com.raldevex.chatctrl", listed.getString("app_id"))
        assertEquals("https://push.example/_matrix/push/v1/notify", listed.getJSONObject("data").getString("url"))

        client.deletePusher(ids)
        assertEquals(0, pushers(client.session()).length())
    }

    // The pusher list as the app's pusher check reads it, over HTTP with the access token.
    private fun pushers(session: Session) =
        (URL(session.homeserverUrl + "/_matrix/client/v3/pushers").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer " + session.accessToken)
            assertEquals(200, responseCode)
            JSONObject(inputStream.use { it.readBytes().toString(Charsets.UTF_8) }).getJSONArray("pushers")
        }
}
