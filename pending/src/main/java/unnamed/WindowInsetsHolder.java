/*
 * Base window-insets implementation that reports nothing: no insets, no cutout, not round, not
 * consumed, and every type visible. All setters and copy hooks do nothing. The clear methods
 * return the wrapped snapshot unchanged, and inset always returns the shared CONSUMED_INSETS.
 * equals and hashCode go through the overridable getters, so a subclass that reports real values
 * is compared by those values.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsHolder {
    /**
     * Built once at class load from a fresh builder, then stripped of cutout, stable and system
     * insets in turn.
     */
    public static final InsetsSnapshot CONSUMED_INSETS;
    public final InsetsSnapshot insets;

    public WindowInsetsHolder(InsetsSnapshot insets) {
        this.insets = insets;
    }

    /**
     * There is nothing to clear at this level, so the same snapshot comes back.
     */
    public InsetsSnapshot clearDisplayCutout() {
        return insets;
    }

    public InsetsSnapshot clearStableInsets() {
        return insets;
    }

    public InsetsSnapshot clearSystemInsets() {
        return insets;
    }

    public void copyRootViewBounds(View view) {
    }

    public void copyWindowDataInto(InsetsSnapshot other) {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsHolder)) {
            return false;
        }
        WindowInsetsHolder windowInsetsHolder = (WindowInsetsHolder) obj;
        // Uses the same five properties as hashCode, so equal objects always hash alike.
        return isRound() == windowInsetsHolder.isRound() && isConsumed() == windowInsetsHolder.isConsumed() && Objects.equals(getSystemWindowInsets(), windowInsetsHolder.getSystemWindowInsets()) && Objects.equals(getStableInsets(), windowInsetsHolder.getStableInsets()) && Objects.equals(getDisplayCutout(), windowInsetsHolder.getDisplayCutout());
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public InsetValues getInsets(int typeMask) {
        return InsetValues.NONE;
    }

    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        // Without the 8 bit in typeMask the answer is NONE. With it, mp0.i is called with the IME
        // message and null is returned.
        if ((typeMask & 8) == 0) {
            return InsetValues.NONE;
        }
        mp0.i("Unable to query the maximum insets for IME");
        return null;
    }

    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getSystemWindowInsets(), getStableInsets(), getDisplayCutout());
    }

    public InsetValues getMandatorySystemGestureInsets() {
        // Mandatory gesture, gesture and tappable insets all fall back to system window insets, so
        // overriding getSystemWindowInsets changes them too.
        return getSystemWindowInsets();
    }

    public InsetValues getStableInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public void onAttachedToView(View view) {
    }

    public void clearCaches() {
    }

    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return CONSUMED_INSETS;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void applyCutoutData(CutoutData cutoutData) {
    }

    public void setOverriddenInsets(InsetValues[] insetValues) {
    }

    public void setRootViewData(InsetValues insetValues) {
    }

    public void setRootWindowInsets(InsetsSnapshot rootInsets) {
    }

    public void setSystemUiVisibility(int visibility) {
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void setBoundingRectsIgnoringVisibility(Rect[][] rectArr) {
    }

    static {
        // On SDK 36 and above InsetsBuilderApi36 builds the starting snapshot; otherwise
        // InsetsBuilderLegacy does. Each clear step is called on the previous snapshot's impl.
        CONSUMED_INSETS = (Build.VERSION.SDK_INT >= 36 ? new InsetsBuilderApi36() : new InsetsBuilderLegacy()).build().impl.clearDisplayCutout().impl.clearStableInsets().impl.clearSystemInsets();
    }
}
