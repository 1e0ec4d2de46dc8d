/*
 * Linking a new device from the main window as MainActivity composes it, for a signed-in
 * session of the stand-in homeserver: the account's Devices page offers to link a new device, whose
 * screen (LinkDeviceHost) offers "Show QR code", which makes the code that a second client
 * scans from the screen's picture, the check code the new device shows is typed here, and the new
 * device is then signed in to the same account while the screen says the device is linked.
 */
package unnamed

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.OAuthConfiguration
import org.matrix.rustcomponents.sdk.QrCodeData
import org.matrix.rustcomponents.sdk.QrLoginProgress
import org.matrix.rustcomponents.sdk.QrLoginProgressListener
import org.matrix.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkDeviceTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun theQrCodeShownHereSignsTheNewDeviceIn() {
        val manager = fixture.signIn()
        val screen = fixture.show()
        screen.awaitShown("You")
        screen.click("You")
        screen.awaitShown("Devices")
        screen.click("Devices")
        screen.awaitShown("Link a new device")
        screen.click("Link a new device")

        screen.awaitShown("Show QR code")
        screen.click("Show QR code")
        val qr = screen.awaitShown("QR code for signing in on another device").image as Bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true))
        @Suppress("UNCHECKED_CAST")
        val bytes = (read.resultMetadata[ResultMetadataType.BYTE_SEGMENTS] as List<ByteArray>).reduce { a, b -> a + b }

        val newDevice = runBlocking {
            ClientBuilder().serverNameOrHomeserverUrl("localhost").slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        }
        val checkCode = CompletableFuture<String>()
        val login = newDevice.newLoginWithQrCodeHandler(OAuthConfiguration("ChatCtrl", "chatctrl:/", "https://app.example/", null, null, null, emptyMap()))
            .scan(QrCodeData.fromBytes(bytes), object : QrLoginProgressListener {
                override fun onUpdate(state: QrLoginProgress) {
                    if (state is QrLoginProgress.EstablishingSecureChannel) checkCode.complete(state.checkCodeString)
                }
            })
        screen.awaitShown("Enter the code shown on the new device")
        screen.type("Code", checkCode.get(10, TimeUnit.SECONDS))
        screen.click("Continue")
        screen.awaitShown("Device linked")
        runBlocking { login.wait() }
        assertEquals(manager.userId, newDevice.userId())
    }
}
