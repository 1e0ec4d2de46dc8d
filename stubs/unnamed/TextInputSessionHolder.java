/*
 * Part of the Compose stand-in: where a text input request publishes its session while it lasts;
 * null when none is running.
 */
package unnamed;

public final class TextInputSessionHolder {
    public volatile TextInputSession session;
}
