/*
 * Stand-in for material3: a holder of the filled button's colour tokens under the names one screen
 * reads them by. See ColorTokens4.
 */
package unnamed;

public final class ButtonTokens {
    public static final ColorRole containerColor = ColorTokens4.primaryColor;
    public static final ColorRole contentColor = ColorTokens4.onPrimaryColor;
    public static final ColorRole disabledContainerColor = ColorTokens4.onSurfaceColor;
    public static final float disabledContainerOpacity = ColorTokens4.disabledContainerOpacity;
    public static final ColorRole disabledContentColor = ColorTokens4.disabledContentColor;
    public static final float disabledContentOpacity = ColorTokens4.disabledContentOpacity;

    private ButtonTokens() {
    }
}
