/*
 * Part of the Compose stand-in: a text input session with the platform input method
 * (TextInputServiceAndroid), as the field's coroutine sets it up: the view it serves, the input
 * method access, the callbacks for edit commands and IME actions, the value and options the input
 * method is told of, the input connections it has handed out, the base connection (made on first
 * use) and the controller that reports the cursor's position to the input method.
 */
package unnamed;

import android.view.View;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class TextInputSession {
    public View view;
    public InputMethodAccess inputMethodManager;
    public Function1 onEditCommand;
    public Function1 onImeActionPerformed;
    public TextLayoutSpec state;
    public ImeOptions imeOptions;
    public List<Object> connections;
    public Lazy baseInputConnection;
    public CursorAnchorController cursorAnchorController;
}
