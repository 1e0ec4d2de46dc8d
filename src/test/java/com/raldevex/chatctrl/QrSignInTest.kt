/*
 * Signing in by scanning a QR code (J05) from the program's start: on a new install the sign-in's
 * "Sign in with a QR code" opens the QR sign-in; a device already signed in to the stand-in
 * homeserver grants a login and shows its code, which is held up to the device's camera. Scan asks
 * for the camera, and once it is allowed reads the code from its frames; the QR login starts with
 * it: the code is a sign-in code for this device's side, and its server is checked. The stand-in
 * homeserver answers on plain HTTP only (its loopback endpoint), which the QR login refuses, so the
 * sign-in ends there, saying why.
 */
package com.raldevex.chatctrl

import android.Manifest
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.GrantGeneratedQrLoginProgress
import org.gallarel.rustcomponents.sdk.GrantGeneratedQrLoginProgressListener
import org.gallarel.rustcomponents.sdk.QrCodeData
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import unnamed.CallerContext
import unnamed.ComposeHost
import unnamed.Composition
import unnamed.Connected
import unnamed.InitialState

@RunWith(RobolectricTestRunner::class)
class QrSignInTest {
    private val accounts = File.createTempFile("accounts", ".txt")
    private val picture = File.createTempFile("qrcode", ".png")

    @After
    fun done() {
        device.Camera.image = null
        ChatCtrlApp.instance.graph.client?.dispose()
        System.clearProperty(Homeserver.Settings.ACCOUNTS)
        Homeserver.reset()
        accounts.delete()
        picture.delete()
    }

    @Test
    fun theCodeOfASignedInDeviceIsReadFromTheCameraAndItsServerChecked() {
        accounts.writeText("@alice:localhost secret Alice\n")
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
        val app = ChatCtrlApp.instance
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun <T> waitUntil(what: () -> String, get: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                get()?.let { return it }
                assertTrue(what(), System.currentTimeMillis() < end)
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        val screen = { ComposeHost.compositionOf(window) }
        fun waitFor(text: String): Composition = waitUntil({ "$text on:\n" + screen().dump() }) { screen().takeIf { it.find(text) != null } }

        val shown = CompletableFuture<QrCodeData>()
        val other = runBlocking {
            ClientBuilder().serverNameOrHomeserverUrl("localhost").slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
                .also { it.login("alice", "secret", "laptop", null) }
        }
        val grant = other.newGrantLoginWithQrCodeHandler().generate(object : GrantGeneratedQrLoginProgressListener {
            override fun onUpdate(state: GrantGeneratedQrLoginProgress) {
                if (state is GrantGeneratedQrLoginProgress.QrReady) shown.complete(state.qrCode)
            }
        })
        val bits = QRCodeWriter().encode(String(shown.get(10, TimeUnit.SECONDS).toBytes(), Charsets.ISO_8859_1), BarcodeFormat.QR_CODE,
            400, 400, mapOf(EncodeHintType.CHARACTER_SET to "ISO-8859-1"))
        val image = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until bits.height) for (x in 0 until bits.width) image.setRGB(x, y, if (bits.get(x, y)) 0 else 0xffffff)
        ImageIO.write(image, "png", picture)

        waitUntil({ "the app has not started" }) { app.graph.takeIf { it.stateFlow.value !== InitialState } }
        waitFor("Homeserver").click("Sign in with a QR code")
        device.Camera.image = picture
        waitFor("Scan a QR code")
        // Scan asks for the camera, which the person allows (the device's dialog answers with it).
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen().click("Scan a QR code")
        waitFor("The server in this QR code doesn't use HTTPS.")
        assertSame(CallerContext.instance, app.graph.helper.flow.value)
        assertFalse(app.graph.stateFlow.value is Connected)
        grant.cancel()
    }
}
