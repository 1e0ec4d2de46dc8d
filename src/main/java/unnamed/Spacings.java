/*
 * The app's spacing: HORIZONTAL is the inset of a screen's content from its sides, which
 * ChatSettingsLambda's status row keeps.
 */
package unnamed;

public final class Spacings {
    public static final float HORIZONTAL = 16.0f;

    private Spacings() {
    }
}
