/*
 * Lazily looks up the system ClipboardManager through its context and caches it for later calls.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardProvider implements ClipboardAccess {
    public Context context;
    public ClipboardManager clipboardManager;

    public final ClipboardManager getClipboardManager() {
        ClipboardManager manager = this.clipboardManager;
        if (manager == null) {
            Object systemService = context.getSystemService("clipboard");
            // Throws if the service is unavailable, so null is never cached.
            systemService.getClass();
            manager = (ClipboardManager) systemService;
            this.clipboardManager = manager;
        }
        return manager;
    }
}
