/*
 * Stand-in for Compose foundation's TextContextMenuDataProvider as attachView (MultiTaskCoroutine)
 * shows a toolbar for it: what gives the menu's items and where to place it. The toolbar's
 * callbacks (Callback2) keep it; nothing asks it anything here.
 */
package unnamed;

public interface ViewCallback {
}
