/*
 * Part of the Compose stand-in: release drops the layout a text field's coroutine kept up to date
 * in holder once the coroutine ends, so nothing reads a layout that no longer follows the field.
 */
package unnamed;

public final class LayoutCleanup {
    private LayoutCleanup() {
    }

    public static void release(TextLayoutHolder holder) {
        holder.setLayout(null);
    }
}
