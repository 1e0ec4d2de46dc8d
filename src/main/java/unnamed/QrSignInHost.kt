/*
 * What the sign-in shows for signing in with a QR code that a device already signed in shows
 * (SignInHost opens it from the server step, as the server comes with the code): the QR sign-in
 * screen (ComposeLambda2 kind 0) over the app's login session: its QR state, whether a QR login
 * runs (the cancel button then shows), the failure of the last one, and the state its Scan button
 * sets. Scan opens the back camera for barcodes, once its permission is granted (BarcodeScanTask on
 * the camera provider, its BarcodeAnalyzer reading frames into the screen's barcode state) until a
 * code is read or the screen leaves, when the camera is closed. The code read starts the QR login
 * through the first commit's restore from a code (StickerSendCoroutine label 8: QrLoginCoroutine on
 * the IO dispatcher): its signed-in client becomes the app's session, on which the app leaves the
 * sign-in; a failed one shows why, and Scan can be pressed again.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.invoke.VarHandle
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import zxingcpp.BarcodeReader

object QrSignInHost {
    @JvmStatic
    fun show(graph: SessionController, composer: Composer) {
        val session = graph.helper
        val context = composer.consume(AndroidLocals.context) as Context
        val running = RouteScreens.remember(composer) { SnapshotState(false) }
        val failure = RouteScreens.remember(composer) { SnapshotState(null) }
        val scanning = RouteScreens.remember(composer) { SnapshotState(false) }
        val barcode = RouteScreens.remember(composer) { MutableStateFlow<ByteArray?>(null) }
        val scope = RouteScreens.remember(composer) { CoroutineScopeHolder(EmptyCoroutineContext) }
        val body = ComposeLambda2(0.toByte())
        body.owner = session
        body.data = FlowStates.collectAsState(session.stateFlow, composer)
        body.extra = running
        body.extraSecond = failure
        body.holder = scanning
        VarHandle.storeStoreFence()
        body.invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)

        val allowed = RouteScreens.remember(composer) {
            SnapshotState(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        }
        val camera = scanning.value == true && running.value != true
        composer.startReplaceGroup(if (!camera) 1 else if (allowed.value == true) 2 else 3)
        if (camera && allowed.value == true) {
            Effects.disposableEffect(Unit, { _: Any? -> scan(context, barcode) } as Function1<*, *>, composer)
        } else if (camera) {
            // The camera's permission is asked for (SuspendingAction kind 9); once granted, the
            // camera opens.
            val launcher = RouteScreens.remember(composer) {
                (context as BaseActivity).registerForResult(ResultContract(6.toByte())) { granted -> allowed.value = granted == true }
            }
            Effects.launchedEffect(SuspendingAction(launcher, allowed, null, 9.toByte()) as Function2<*, *, *>, composer, Unit)
        }
        composer.end(false)

        val code = FlowStates.collectAsState(barcode, composer).value as ByteArray?
        val signIn: suspend CoroutineScope.() -> Unit = {
            if (code != null) {
                barcode.value = null
                scanning.value = false
                failure.value = null
                running.value = true
                CoroutineLauncher.launch(scope, null, null, StickerSendCoroutine(session, code, failure, running, null, 8.toByte()), 3)
            }
        }
        Effects.launchedEffect(signIn as Function2<*, *, *>, composer, code)
    }

    /** Opens the back camera and reads its frames for a barcode into barcode; disposing closes it. */
    private fun scan(context: Context, barcode: MutableStateFlow<ByteArray?>): DisposableEffectResult {
        val closed = AtomicBoolean(false)
        val provider = ValueHolder2()
        val reading = Executors.newSingleThreadExecutor()
        val task = BarcodeScanTask()
        task.cancelled = closed
        task.processing = AtomicBoolean(false)
        task.barcodeReader = BarcodeReader()
        task.scanState = barcode
        task.context = context
        task.callback = ProcessLifecycleOwner.get()
        task.state = provider
        task.executor = reading
        task.previewView = CameraPreviewView(context)
        task.providerFuture = ProviderFuture.getInstance(context)
        VarHandle.storeStoreFence()
        task.providerFuture.addListener(task, context.mainExecutor)
        return object : DisposableEffectResult {
            override fun dispose() {
                closed.set(true)
                (provider.value as CameraBinder?)?.unbindAll()
                reading.shutdown()
            }
        }
    }
}
