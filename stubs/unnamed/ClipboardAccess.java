/*
 * Stand-in for Compose UI's clipboard type (the platform clipboard a composition reaches):
 * ClipboardProvider is the Android one, which looks the system ClipboardManager up when first
 * asked for it. It is the ScrollHolder the recovery-key form pastes from.
 */
package unnamed;

public interface ClipboardAccess extends ScrollHolder {
}
