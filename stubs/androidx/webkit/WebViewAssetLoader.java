/*
 * Stand-in for androidx.webkit's WebViewAssetLoader (served only by Google's repository): it lets
 * a WebView load the app's own files under an https URL of a domain of their own
 * (appassets.androidplatform.net), so a page from the app is served like any web page. A
 * request for that domain whose path starts with a registered prefix goes to that prefix's
 * handler with the rest of the path; the AssetsPathHandler answers from the app's assets, with
 * the file's MIME type guessed from its name, and with nothing (a 404 in the page) for a file
 * that is not there. Anything else is left to the network (null).
 */
package androidx.webkit;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class WebViewAssetLoader {
    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";

    private final List<String> prefixes;
    private final List<PathHandler> handlers;

    private WebViewAssetLoader(List<String> prefixes, List<PathHandler> handlers) {
        this.prefixes = prefixes;
        this.handlers = handlers;
    }

    /** The response for url, or null when it is not one of the app's files. */
    public WebResourceResponse shouldInterceptRequest(Uri url) {
        if (!"https".equals(url.getScheme()) || !DEFAULT_DOMAIN.equals(url.getAuthority())) {
            return null;
        }
        String path = url.getPath() == null ? "/" : url.getPath();
        for (int i = 0; i < prefixes.size(); i++) {
            String prefix = prefixes.get(i);
            if (path.startsWith(prefix)) {
                WebResourceResponse response = handlers.get(i).handle(path.substring(prefix.length()));
                if (response != null) {
                    return response;
                }
            }
        }
        return null;
    }

    /** Answers the requests under one path prefix. */
    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    /** Serves the app's assets: "element-call/index.html" is assets/element-call/index.html. */
    public static final class AssetsPathHandler implements PathHandler {
        private final Context context;

        public AssetsPathHandler(Context context) {
            this.context = context;
        }

        @Override
        public WebResourceResponse handle(String path) {
            try {
                InputStream in = context.getAssets().open(path);
                String extension = MimeTypeMap.getFileExtensionFromUrl(path);
                String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (type == null) {
                    type = path.endsWith(".html") ? "text/html" : path.endsWith(".js") ? "text/javascript" : "application/octet-stream";
                }
                return new WebResourceResponse(type, null, in);
            } catch (IOException e) {
                // A missing file gets a response without data, which the page sees as not found.
                return new WebResourceResponse(null, null, null);
            }
        }
    }

    public static final class Builder {
        private final List<String> prefixes = new ArrayList<>();
        private final List<PathHandler> handlers = new ArrayList<>();

        /** Registers handler for the paths under prefix, which starts and ends with '/'. */
        public Builder addPathHandler(String prefix, PathHandler handler) {
            prefixes.add(prefix);
            handlers.add(handler);
            return this;
        }

        public WebViewAssetLoader build() {
            return new WebViewAssetLoader(new ArrayList<>(prefixes), new ArrayList<>(handlers));
        }
    }
}
