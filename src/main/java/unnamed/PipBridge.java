/*
 * JavaScript interface for a WebView. It moves back-press and picture-in-picture orientation
 * requests onto the handler's thread, because methods marked @JavascriptInterface are called on a
 * WebView background thread.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.invoke.VarHandle;

public final class PipBridge {
    public WebView webView;
    public BackCallback callback;
    public UnaryFunction controller;
    public Handler handler;

    @JavascriptInterface
    public final void onBackPressed() {
        Handler handler = this.handler;
        BackCallback backCallback = this.callback;
        QueuedTask task = new QueuedTask((byte) 7);
        task.target = backCallback;
        // Makes sure the task's target is written before the task is posted to another thread.
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    @JavascriptInterface
    public final void setPipOrientation(String str) {
        Handler handler = this.handler;
        // Only the exact strings "portrait" and "landscape" are handled; any other value,
        // including null, is ignored.
        if (ValueChecks.areEqual(str, "portrait")) {
            OrientationTask task = new OrientationTask((byte) 0);
            task.bridge = this;
            VarHandle.storeStoreFence();
            handler.post(task);
            return;
        }
        if (ValueChecks.areEqual(str, "landscape")) {
            OrientationTask task2 = new OrientationTask((byte) 1);
            task2.bridge = this;
            VarHandle.storeStoreFence();
            handler.post(task2);
        }
    }
}
