/*
 * Answers inset queries from a platform WindowInsets. Each query converts the int type mask with
 * InsetsTypes.toPlatformType, asks the platform object, and wraps any Insets result through
 * InsetValues.from.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImplApi30 extends WindowInsetsImpl {
    /**
     * CONSUMED wraps the platform's consumed insets with no view attached.
     */
    public static final InsetsWrapper CONSUMED = InsetsWrapper.create(null, WindowInsets.CONSUMED);

    public WindowInsetsImplApi30(final InsetsWrapper insetsWrapper, final WindowInsetsImplApi30 other) {
        super(insetsWrapper, other);
    }

    public WindowInsetsImplApi30(final InsetsWrapper insetsWrapper, final WindowInsets windowInsets) {
        super(insetsWrapper, windowInsets);
    }

    @Override
    public InsetValues getInsets(final int i) {
        return InsetValues.from(this.platform.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(final int i) {
        return InsetValues.from(this.platform.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    /**
     * For this implementation the call has no effect.
     */
    @Override
    public void applyRootView(final View view) {
    }

    @Override
    public boolean isVisible(final int i) {
        return this.platform.isVisible(InsetsTypes.toPlatformType(i));
    }
}
