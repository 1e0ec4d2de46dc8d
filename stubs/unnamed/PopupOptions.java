/*
 * Part of the Compose stand-in: a popup's properties (PopupProperties): whether its window takes
 * focus (and with it the back key and the keyboard) and whether a touch outside it dismisses it.
 */
package unnamed;

public final class PopupOptions {
    public final boolean focusable;
    public final boolean dismissOnClickOutside;

    public PopupOptions(boolean focusable, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
