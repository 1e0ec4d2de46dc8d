/*
 * Lets the call page reach the widget driver the way a widget talks to its host (kind 15): a
 * widget posts its widget API requests (api "fromWidget") as window messages to its parent, which
 * a page on its own is to itself, so the relay puts a listener on the page that hands each such
 * message, as JSON, to the widget bridge (chatCtrlWidget). Run once a page has loaded; a page
 * that has the listener already keeps the one it has. Requests for the widget (api "toWidget")
 * and the host's answers (a request with its response) are left to the page; the page's answers
 * to requests for the widget (api "toWidget" with a response) are handed to the bridge as well.
 */
package unnamed

class WidgetRelay(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val bridge: MessageBridge,
) : () -> Unit {

    override fun invoke() {
        bridge.webView.evaluateJavascript(
            "if (!window.chatCtrlRelay) { window.chatCtrlRelay = true; window.addEventListener('message', function (e) { " +
                "if (e.data && ((e.data.api === 'fromWidget' && !e.data.response) || (e.data.api === 'toWidget' && e.data.response)) && window.chatCtrlWidget) " +
                "chatCtrlWidget.postMessage(JSON.stringify(e.data)); }); }",
            null,
        )
    }
}
