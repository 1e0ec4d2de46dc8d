/*
 * Forwards clips to the provider's clipboard manager. A null clip clears the primary clip, and any
 * other clip's clip becomes the primary clip.
 */
package unnamed;

public final class ClipboardHelper implements ClipSink {
    public ClipboardProvider context;

    @Override
    public final void setClip(ClipContent clipContent) {
        ClipboardProvider clipboardProvider = this.context;
        if (clipContent == null) {
            clipboardProvider.getClipboardManager().clearPrimaryClip();
        } else {
            clipboardProvider.getClipboardManager().setPrimaryClip(clipContent.clip);
        }
    }

    /** Copies text under a label, as Intents.copyToClipboard does (a message link). */
    public static void copy(android.content.Context context, String label, String text, boolean sensitive) {
        Intents.copyToClipboard(context, label, text, sensitive);
    }
}
