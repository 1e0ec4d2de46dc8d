/*
 * Stand-in for Compose foundation: the text context menu of an area, shown by its popup with the
 * items its provider gives (LambdaDispatcher kind 11 reads them, kind 12 reruns it).
 */
package unnamed;

public final class MenuRenderer {
    private MenuRenderer() {
    }

    public static void render(LoginResult popup, MenuData data, Composer2 composer, int changed) {
        popup.showMenu(data, composer);
    }
}
