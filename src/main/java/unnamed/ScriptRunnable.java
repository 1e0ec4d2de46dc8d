/*
 * Hands a widget API message to the call page (kind 1): script is the message as a JavaScript
 * string literal (JSONObject.quote of its JSON), which the page gets as a window message, the way
 * the widget API talks to a widget. Posted to the bridge's handler, so it runs on the main thread
 * the WebView wants.
 */
package unnamed;

public final class ScriptRunnable implements Runnable {
    public MessageBridge bridge;
    public String script;
    public final byte kind;

    public ScriptRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.bridge.webView.evaluateJavascript("window.postMessage(JSON.parse(" + this.script + "), '*');", null);
    }
}
