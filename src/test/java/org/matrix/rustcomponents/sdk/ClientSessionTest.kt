/*
 * A client built and signed in through the SDK's own ClientBuilder and Client, against the
 * native library's stand-in and its in-memory homeserver: password login and its refusal, a saved
 * session opened again as the app opens it and refused once its device signed out, and the media
 * repository's round trip.
 */
package org.matrix.rustcomponents.sdk

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.server.Homeserver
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
        folders.forEach { it.deleteRecursively() }
    }

    private val folders = ArrayList<File>()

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

    // A client as the app builds one for a saved session: store folders of its own, their
    // passphrase and the app's user agent.
    private suspend fun sessionClient(): Client {
        val folder = Files.createTempDirectory("session").toFile().also { folders.add(it) }
        return ClientBuilder().sessionPaths(File(folder, "data").path, File(folder, "cache").path).sessionPassphrase("store passphrase")
            .userAgent("ChatCtrl/test").serverNameOrHomeserverUrl("localhost").slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
    }

    @Test
    fun aSavedSessionOpensOnAFreshClientUntilItsDeviceSignsOut() = runBlocking {
        val saved = signedIn().session()
        val restored = sessionClient()
        restored.restoreSession(saved)
        assertEquals("@alice:localhost", restored.userId())
        assertEquals(saved.deviceId, restored.deviceId())
        restored.syncService().finish().destroy()

        restored.logout()
        try {
            sessionClient().restoreSession(saved)
            fail("a signed-out session was restored")
        } catch (e: ClientException.MatrixApi) {
            assertEquals("M_UNKNOWN_TOKEN", e.code)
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
}
