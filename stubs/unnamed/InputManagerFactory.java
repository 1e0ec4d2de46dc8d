/*
 * Part of the Compose stand-in: how text input sessions get their input method access for a view.
 * create is a field, so that the whole of text input can be given another factory in one place.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class InputManagerFactory {
    public static Function1<View, InputMethodAccess> create = InputMethodAccess::new;

    private InputManagerFactory() {
    }
}
