/*
 * The room header's avatar under the name the verify screen's header row calls it by: the app's
 * avatar composable (size, flags, composer, modifier, name, image url, seed). See Intents.avatar.
 * emptyState is the room timeline's empty state: a room with no message to show yet says so.
 */
package unnamed;

public final class UrlLauncher {
    private UrlLauncher() {
    }

    public static void avatar(float size, int changed, Composer composer, Modifier modifier, String name, String url, String id) {
        Intents.avatar(size, changed, composer, modifier, name, url, id);
    }

    /** The empty timeline (modifier, composer, changed, defaults; bit 0 leaves the modifier out). */
    public static void emptyState(Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier given = (defaults & 1) != 0 || modifier == null ? Dimens.instance : modifier;
        TextComposable.text(StringResources.stringResource(com.raldevex.chatctrl.R.string.no_messages_yet, composer), dy.I(given, 24.0F),
                0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFC);
    }
}
