/*
 * The call page's way to the widget driver, added to the page as "chatCtrlWidget": every widget
 * API message the page posts (postMessage, its JSON) goes to onEvent (CallActivityHandler kind 0,
 * which gives it to the driver and acts on the page's own lifecycle actions). The other way, the
 * activity posts the messages for the page to handler (ScriptRunnable).
 */
package unnamed;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class MessageBridge {
    public WebView webView;
    public UnaryFunction onEvent;
    public Handler handler;

    @JavascriptInterface
    public final void postMessage(String message) {
        // A page that posts nothing has nothing to say.
        if (message != null) {
            this.onEvent.invoke(message);
        }
    }
}
