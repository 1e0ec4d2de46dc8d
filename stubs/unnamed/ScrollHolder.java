/*
 * Stand-in for Compose UI's clipboard (the value of LocalClipboardManager) under the name the
 * recovery-key form holds it by for its paste button: getClipboardManager gives the platform's
 * ClipboardManager that the pasted clip is read from. ClipboardAccess, the type of the Android
 * clipboard (ClipboardProvider), extends it.
 */
package unnamed;

import android.content.ClipboardManager;

public interface ScrollHolder {
    ClipboardManager getClipboardManager();
}
