/*
 * Wraps a platform WindowInsets. The consume calls pass through to it and wrap the returned insets
 * in a new WindowInsetsCompat, and isConsumed reads it directly. Stable insets are built from its
 * four edges on the first request. A copy made from a prior instance takes over that instance's
 * cached stable insets, so the edges are not read again.
 */
package unnamed;

import android.view.WindowInsets;

// Insets implementation that can consume stable and system window insets and caches the stable insets.
public class ConsumableWindowInsets extends InsetsBase {

    public Insets cachedStableInsets = null;

    public ConsumableWindowInsets(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public ConsumableWindowInsets(WindowInsetsCompat compat, ConsumableWindowInsets prior) {
        super(compat, prior);
        cachedStableInsets = prior.cachedStableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        WindowInsetsCompat result = WindowInsetsCompat.toCompat(null, windowInsets.consumeStableInsets());
        return result;
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        WindowInsetsCompat result = WindowInsetsCompat.toCompat(null, windowInsets.consumeSystemWindowInsets());
        return result;
    }

    @Override
    public final Insets getStableInsets() {
        // Null means not yet computed. The first call fills the cache, and later calls return the
        // same Insets object.
        Insets insets = cachedStableInsets;
        if (insets == null) {
            int left = windowInsets.getStableInsetLeft();
            int top = windowInsets.getStableInsetTop();
            int right = windowInsets.getStableInsetRight();
            int bottom = windowInsets.getStableInsetBottom();
            insets = Insets.of(left, top, right, bottom);

            cachedStableInsets = insets;
        }
        return insets;
    }

    @Override
    public boolean isConsumed() {
        boolean result = windowInsets.isConsumed();
        return result;
    }

}
