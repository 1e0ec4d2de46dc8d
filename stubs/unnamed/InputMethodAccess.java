/*
 * Part of the Compose stand-in: the access to the platform input method manager for one view
 * (InputMethodManagerImpl), which a text input session, its cursor anchor controller and its side
 * job share.
 */
package unnamed;

import android.view.View;

public final class InputMethodAccess {
    public final View view;

    public InputMethodAccess(View view) {
        this.view = view;
    }
}
