/*
 * Runs one camera frame through a barcode reader and reports the outcome to a callback. The
 * creator fills the fields before run, which reads each of them once into locals. A detached
 * analyzer ends the task with an error. Otherwise the frame is wrapped with a coordinate transform
 * and an optional crop clipped to the image bounds, then read unless the shared reader is closed.
 * The first non-empty payload goes to the main executor at most once per shared scanned flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import zxingcpp.BarcodeReader;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BarcodeAnalyzerTask implements Runnable {
    public AnalyzerBase analyzer;
    public Rect cropRect;
    public CameraImage image;
    public JobRef holder;
    public Matrix matrix;
    public UpdateCallback callback;
    public CameraImage sourceImage;

    @Override
    public final void run() {
        byte[] bytes = null;
        AnalyzerBase barcodeAnalyzer = this.analyzer;
        CameraImage source = this.sourceImage;
        Matrix matrix = this.matrix;
        CameraImage cameraImage = this.image;
        Rect rect = this.cropRect;
        JobRef jobRef = this.holder;
        UpdateCallback updateCallback = this.callback;
        if (!barcodeAnalyzer.attached) {
            updateCallback.onError(new AnalysisCancelledException("ImageAnalysis is detached"));
            return;
        }
        int width = source.getImageInfo().getWidth();
        int height = source.getImageInfo().getHeight();
        // A mirrored analyzer uses rotation 0; otherwise its own rotation is used.
        CoordinateTransform transform = CoordinateTransform.create(width, height, barcodeAnalyzer.mirror ? 0 : barcodeAnalyzer.rotation, matrix);
        BarcodeImage barcodeImage = new BarcodeImage(cameraImage, null, transform);
        if (!rect.isEmpty()) {
            Rect clippedRect = new Rect(rect);
            // A crop with no overlap becomes empty. Example: (-10, -10, 50, 50) on a 640 by 480
            // image becomes (0, 0, 50, 50).
            if (!clippedRect.intersect(0, 0, barcodeImage.width, barcodeImage.height)) {
                clippedRect.setEmpty();
            }
            synchronized (barcodeImage.lock) {
                barcodeImage.cropRect = clippedRect;
            }
        }
        BarcodeAnalyzer scanState = jobRef.target;
        AtomicBoolean isLocalBarcodeReaderClosed = (AtomicBoolean) scanState.cancelled;
        BarcodeReader barcodeReader = (BarcodeReader) scanState.reader;
        AtomicBoolean isBarcodeScanned = (AtomicBoolean) scanState.processing;
        Context applicationContext = (Context) scanState.context;
        MutableStateFlow barcodeState = (MutableStateFlow) scanState.scanState;
        try {
            if (!isLocalBarcodeReaderClosed.get()) {
                Iterator<BarcodeReader.Result> it = barcodeReader.read(barcodeImage).iterator();
                while (it.hasNext()) {
                    // Take the first result that carries any bytes.
                    byte[] resultBytes = it.next().getBytes();
                    if (resultBytes != null && resultBytes.length != 0) {
                        bytes = resultBytes;
                        break;
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Any exception while reading leaves bytes null, so the frame counts as having no barcode.
        // The image is closed before any result is posted.
        barcodeImage.close();
        // compareAndSet lets only the first successful task post a result.
        if (bytes != null && isBarcodeScanned.compareAndSet(false, true)) {
            Executor mainExecutor = applicationContext.getMainExecutor();
            PostRunnable postRunnable = new PostRunnable((byte) 11);
            postRunnable.flag = isLocalBarcodeReaderClosed;
            postRunnable.state = barcodeState;
            postRunnable.payload = bytes;
            // Orders the field writes above before the runnable is handed to the main thread.
            VarHandle.storeStoreFence();
            mainExecutor.execute(postRunnable);
        }
        // Success is reported whether or not a barcode was found.
        updateCallback.onSuccess(null);
    }
}
