/*
 * The room header's avatar under the name the verify screen's header row calls it by: the app's
 * avatar composable (size, flags, composer, modifier, name, image url, seed). See Intents.avatar.
 */
package unnamed;

public final class UrlLauncher {
    private UrlLauncher() {
    }

    public static void avatar(float size, int changed, Composer composer, Modifier modifier, String name, String url, String id) {
        Intents.avatar(size, changed, composer, modifier, name, url, id);
    }
}
