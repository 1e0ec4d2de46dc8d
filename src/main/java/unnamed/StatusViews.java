/*
 * Pieces of the app's UI kit that the link-device screen and the key storage section show a step
 * with: the error and key icons, and a step that is under way (a spinner over its message, centred
 * in the column, 16 apart).
 */
package unnamed;

public final class StatusViews {
    private StatusViews() {
    }

    public static s61 errorIcon() {
        return MaterialIcons.errorOutline();
    }

    public static s61 keyIcon() {
        return MaterialIcons.key();
    }

    public static void loadingMessage(String message, Composer composer, int changed) {
        ProgressIndicators.circular(PaddingElement.padding(Dimens.instance, 0f, 32f, 0f, 16f), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
        TextComposable.text(message, null, 0L, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130046);
    }
}
