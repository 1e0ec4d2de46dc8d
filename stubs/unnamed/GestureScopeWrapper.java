/*
 * Part of the Compose stand-in (Compose foundation's press gesture scope, served only by Google's
 * repository): the scope a press handler runs in, made over the pointer input scope whose gestures
 * it follows.
 */
package unnamed;

public final class GestureScopeWrapper {
    private final GestureScope scope;

    public GestureScopeWrapper(GestureScope scope) {
        this.scope = scope;
    }
}
