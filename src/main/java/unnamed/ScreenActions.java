/*
 * Actions the chat screen shares between its callbacks. openEntry opens a message the user tapped
 * by handing its id to onOpen; setFlag sets a boolean state.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenActions {
    private ScreenActions() {
    }

    public static void openEntry(Context context, Navigator navigator, ChatEntry entry, UnaryFunction onOpen, CoroutineScope scope,
            MessageHost host, Object extra) {
        onOpen.invoke(entry.id);
    }

    public static void setFlag(MutableCell cell, boolean value) {
        cell.setValue(Boolean.valueOf(value));
    }
}
