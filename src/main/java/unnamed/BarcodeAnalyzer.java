/*
 * The QR sign-in's barcode analyzer, as the camera's image analysis holds it (JobRef kind 5): what
 * each frame's reading shares: the flag that closes the reader (cancelled), the reader, the flag
 * set once a code has been read (processing), the context whose main thread gets the code, and
 * the state the code goes to (scanState). BarcodeAnalyzerTask reads a frame with them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import zxingcpp.BarcodeReader;

public final class BarcodeAnalyzer {
    public AtomicBoolean cancelled;
    public BarcodeReader reader;
    public AtomicBoolean processing;
    public Context context;
    public MutableStateFlow scanState;
}
