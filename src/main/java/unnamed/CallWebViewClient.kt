/*
 * The call page's WebView client. The bundled call app is served from the app's assets under the
 * asset loader's own https domain (appassets.androidplatform.net), as the widget URL names it. The
 * page may navigate only within that domain and the hosts the call setup allowed (the homeserver
 * and the call services it names); any other navigation is refused. Once a page has loaded, the
 * widget relay goes in and the load is reported (onLoadEvent: the page's controls are wired); a
 * main page that fails to load is reported with the error's text (onLoadFailure).
 */
package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import com.raldevex.chatctrl.call.CallActivity
import java.util.Locale

class CallWebViewClient : WebViewClient() {
    lateinit var activity: CallActivity
    lateinit var allowedHosts: Set<String>
    lateinit var widgetRelay: WidgetRelay
    lateinit var onLoadEvent: UnaryFunction
    lateinit var onLoadFailure: UnaryFunction

    private val assetLoader by lazy {
        WebViewAssetLoader.Builder().addPathHandler("/", WebViewAssetLoader.AssetsPathHandler(activity)).build()
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        assetLoader.shouldInterceptRequest(request.url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val host = request.url.host?.lowercase(Locale.ROOT) ?: return true
        return host != WebViewAssetLoader.DEFAULT_DOMAIN && host !in allowedHosts
    }

    override fun onPageFinished(view: WebView, url: String?) {
        widgetRelay.invoke()
        onLoadEvent.invoke(url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            onLoadFailure.invoke(error.description?.toString())
        }
    }
}
