/*
 * Fixed icon contents of the app's buttons. BUTTON_CONTENT is the retry of ChatSettingsLambda's
 * status row (the chats can't reach the server), which restarts the app: a refresh icon named
 * Restart.
 */
package unnamed;

public final class IconContents {
    public static final ComposableContent BUTTON_CONTENT = new ComposableContent(-2121782000, false, new ComposableSlot((byte) 8));

    private IconContents() {
    }
}
