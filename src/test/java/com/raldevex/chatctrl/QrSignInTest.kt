/*
 * Signing in by scanning a QR code from the program's start: on a new install the sign-in's
 * "Sign in with a QR code" opens the QR sign-in; a device already signed in to the stand-in
 * homeserver grants a login and shows its code, which is held up to the device's camera. Scan asks
 * for the camera, and once it is allowed reads the code from its frames; the QR login starts with
 * it: the code is a sign-in code for this device's side, and its server, on HTTPS (the stand-in
 * homeserver's HTTPS endpoint, whose certificate this JVM trusts through its trust store setting),
 * passes the check. The check code the app then shows is typed on the other device, and the app
 * is signed in and opens the room list.
 */
package com.raldevex.chatctrl

import android.Manifest
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.CheckCodeSender
import org.matrix.rustcomponents.sdk.GrantGeneratedQrLoginProgress
import org.matrix.rustcomponents.sdk.GrantGeneratedQrLoginProgressListener
import org.matrix.rustcomponents.sdk.QrCodeData
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import unnamed.AppFixture
import unnamed.ComposeHost
import unnamed.Composition
import unnamed.Connected
import unnamed.awaitShown

@RunWith(RobolectricTestRunner::class)
class QrSignInTest {
    @get:Rule
    val fixture = AppFixture()
    private val picture = File.createTempFile("qrcode", ".png")
    private val keys = Files.createTempDirectory("homeserver").toFile()

    @After
    fun done() {
        device.Camera.image = null
        System.clearProperty(Homeserver.Settings.HTTPS)
        picture.delete()
        keys.deleteRecursively()
    }

    @Test
    fun theCodeOfASignedInDeviceIsReadFromTheCameraAndSignsTheAppIn() {
        // The homeserver makes its key store there; this JVM (one per test class) trusts it.
        val keyStore = File(keys, "homeserver.jks").path
        System.setProperty(Homeserver.Settings.HTTPS, keyStore)
        System.setProperty("javax.net.ssl.trustStore", keyStore)
        Homeserver.reset()
        val app = fixture.app
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = { ComposeHost.compositionOf(window) }
        fun waitFor(text: String): Composition = awaitShown(window, text, 20_000)

        val shown = CompletableFuture<QrCodeData>()
        val scanned = CompletableFuture<CheckCodeSender>()
        val other = fixture.device("laptop", "alice").client
        val grant = other.newGrantLoginWithQrCodeHandler().generate(object : GrantGeneratedQrLoginProgressListener {
            override fun onUpdate(state: GrantGeneratedQrLoginProgress) {
                if (state is GrantGeneratedQrLoginProgress.QrReady) shown.complete(state.qrCode)
                if (state is GrantGeneratedQrLoginProgress.QrScanned) scanned.complete(state.checkCodeSender)
            }
        })
        val bits = QRCodeWriter().encode(String(shown.get(10, TimeUnit.SECONDS).toBytes(), Charsets.ISO_8859_1), BarcodeFormat.QR_CODE,
            400, 400, mapOf(EncodeHintType.CHARACTER_SET to "ISO-8859-1"))
        val image = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until bits.height) for (x in 0 until bits.width) image.setRGB(x, y, if (bits.get(x, y)) 0 else 0xffffff)
        ImageIO.write(image, "png", picture)

        fixture.started()
        waitFor("Homeserver").click("Sign in with a QR code")
        device.Camera.image = picture
        waitFor("Scan a QR code")
        // Scan asks for the camera, which the person allows (the device's dialog answers with it).
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen().click("Scan a QR code")
        // The person types the code the app shows on the other device.
        val code = Regex("Text \"(\\d\\d)\"").find(waitFor("Enter this code on your other device:").dump())!!.groupValues[1]
        runBlocking { scanned.get(10, TimeUnit.SECONDS).send(code.toUByte()) }
        waitFor("No chats yet")
        val session = (app.graph.stateFlow.value as Connected).session
        assertEquals("@alice:localhost", session.userId)
        assertTrue(session.homeserver, session.homeserver.startsWith("https://"))
        runBlocking { grant.wait() }
    }
}
